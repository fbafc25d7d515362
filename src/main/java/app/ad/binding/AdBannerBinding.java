/*
 * Data binding for the banner ad layout: it finds the layout's views by ID, casts them and hands
 * them to ContentBinding, and tracks one dirty flag. onFieldChange never reports a change, so a
 * rebind only moves the flag from 1 back to 0.
 */
package app.ad.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ads.view.R;

public class AdBannerBinding extends ContentBinding {

    /**
     * Maps each view ID to its slot in the bindings array; slot 0 is the root, cast to
     * ConstraintLayout.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Starts at -1 and is set to 1 by the constructor; any nonzero value counts as pending.
     */
    public long mDirtyFlags = -1L;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.container_layout, 1);
        sViewsWithIds.put(R.id.ad_icon_iv, 2);
        sViewsWithIds.put(R.id.ad_btn, 3);
        sViewsWithIds.put(R.id.ad_title_tv, 4);
        sViewsWithIds.put(R.id.ad_desc_tv, 5);
        sViewsWithIds.put(R.id.ad_logo_iv, 6);
        sViewsWithIds.put(R.id.ad_close_iv, 7);
    }

    public AdBannerBinding(DataBindingComponent dataBindingComponent, View view) {
        // 8 is the array size: slots 0 to 7, the root plus the seven IDs above.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 8, null, sViewsWithIds));
    }

    private AdBannerBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, 0,
                (TextView) bindings[3],
                (ImageButton) bindings[7],
                (TextView) bindings[5],
                (ImageView) bindings[2],
                (ImageView) bindings[6],
                (TextView) bindings[4],
                (FrameLayout) bindings[1],
                (ConstraintLayout) bindings[0]);
        this.rootLayout.setTag(null);
        // Storing the binding under this tag key lets DataBindingUtil.getBinding return this
        // instance for the view.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Leaves the flag at 1 and requests a rebind, so hasPendingBindings is true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }
}
