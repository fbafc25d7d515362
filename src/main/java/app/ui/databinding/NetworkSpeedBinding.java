/*
 * Binds a network speed screen whose layout includes a header and a watch-tip layout besides its
 * own views, keeping those two child bindings in step with itself. Construction maps nine slots,
 * points each child's includingBinding at this parent, tags the root and invalidates everything.
 * Lifecycle owner, pending checks, invalidation and rebinding are passed down to both children,
 * and onFieldChange turns a child change into a dirty bit here.
 */
package app.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.airbnb.lottie.LottieAnimationView;

import app.ui.open.databinding.HeaderIncludeBinding;
import app.ui.scenes.R;

public class NetworkSpeedBinding extends NetworkSpeedBindingBase {

    public static final ViewDataBinding.IncludedLayouts INCLUDES;

    public static final SparseIntArray VIEWS_WITH_IDS;

    static {
        // Both includes sit inside slot 0, the root, and fill slots 1 and 2, which is why the
        // constructor casts those two slots to binding types instead of views.
        INCLUDES = new ViewDataBinding.IncludedLayouts(9);
        INCLUDES.setIncludes(
                0,
                new String[]{"open_include_header", "scenes_common_include_watch_tip"},
                new int[]{1, 2},
                new int[]{
                        app.ui.open.R.layout.open_include_header,
                        R.layout.scenes_common_include_watch_tip
                }
        );
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.network_speed_lottie, 3);
        VIEWS_WITH_IDS.put(R.id.network_name_iv,       4);
        VIEWS_WITH_IDS.put(R.id.network_name_tv,       5);
        VIEWS_WITH_IDS.put(R.id.network_speed_tv,      6);
        VIEWS_WITH_IDS.put(R.id.network_speed_up_desc_tv, 7);
        VIEWS_WITH_IDS.put(R.id.task_layout,           8);
    }

    public final ConstraintLayout rootLayout;

    public long dirtyFlags = -1L;

    public NetworkSpeedBinding(DataBindingComponent bindingComponent, View root) {
        // The layout's views are looked up once and handed to the binding constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(
                bindingComponent, root, 9, INCLUDES, VIEWS_WITH_IDS
        ));
    }

    private NetworkSpeedBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 matches the two child ids that onFieldChange handles: 0 for the header, 1 for the
        // watch tip.
        super(
                bindingComponent, root, 2,
                (WatchTipIncludeBinding) bindings[2],
                (HeaderIncludeBinding)   bindings[1],
                (ImageView)    bindings[4],
                (TextView)     bindings[5],
                (LottieAnimationView) bindings[3],
                (TextView)     bindings[6],
                (TextView)     bindings[7],
                (FrameLayout)  bindings[8]
        );

        if (headerBinding != null) headerBinding.includingBinding   = this;
        if (watchTipBinding != null) watchTipBinding.includingBinding = this;

        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Children get the same owner, so observers inside the includes follow this screen's
        // lifecycle.
        watchTipBinding.setLifecycleOwner(lifecycleOwner);
        headerBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) return true;
        }
        // Work pending in either include counts as pending here, even when this binding's own
        // flags are 0.
        if (watchTipBinding.hasPendingBindings()) return true;
        if (headerBinding.hasPendingBindings())   return true;
        return false;
    }

    @Override
    public boolean onFieldChange(int subViewIndex, Object subView, int bitIndex) {
        // Dirty bits are 1 for the header, 2 for the watch tip and 4 for a full invalidate, and
        // only bitIndex 0 is handled. Example: a watch-tip change with bitIndex 0 turns flags 0
        // into 2 and returns true, while bitIndex 3 returns false.
        if (subViewIndex != 0) {
            if (subViewIndex != 1) return false;
            WatchTipIncludeBinding tip = (WatchTipIncludeBinding) subView;
            if (bitIndex == 0) { synchronized (this) { dirtyFlags |= 2L; } return true; }
            return false;
        }
        HeaderIncludeBinding header = (HeaderIncludeBinding) subView;
        if (bitIndex == 0) { synchronized (this) { dirtyFlags |= 1L; } return true; }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) { dirtyFlags = 0L; }
        // Flags are cleared before the children rebind, so a change reported meanwhile sets a
        // fresh bit.
        watchTipBinding.runPendingBindings();
        headerBinding.runPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) { dirtyFlags = 4L; }
        watchTipBinding.invalidateAll();
        headerBinding.invalidateAll();
        requestRebind();
    }
}
