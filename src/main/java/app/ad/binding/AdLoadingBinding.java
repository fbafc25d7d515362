/*
 * Binds the loading layout: loading_layout, loading_pb and ad_layout fill slots 1 to 3, and the
 * root ConstraintLayout fills slot 0 and is kept in its own field here. Like the other bindings,
 * it only tracks a dirty flag and accepts no variables.
 */
package app.ad.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ads.view.R;

public class AdLoadingBinding extends AdLoadingBaseBinding {
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1L;
    public final ConstraintLayout mRootLayout;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.loading_layout, 1);
        sViewsWithIds.put(R.id.loading_pb, 2);
        sViewsWithIds.put(R.id.ad_layout, 3);
    }

    public AdLoadingBinding(DataBindingComponent dataBindingComponent, View view) {
        // 4 slots: the root plus three mapped IDs.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 4, null, sViewsWithIds));
    }

    private AdLoadingBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // Slot 3 becomes the ad layout and slot 1 the loading layout, in that argument order;
        // swapping them would hide the wrong frame.
        super(dataBindingComponent, view, 0,
                (FrameLayout) bindings[3],
                (FrameLayout) bindings[1],
                (ProgressBar) bindings[2]);
        // Assigned after super, as a final field of this subclass, and before the tag calls below
        // use it.
        this.mRootLayout = (ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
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

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }
}
