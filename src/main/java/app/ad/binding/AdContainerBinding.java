/*
 * Binds the container layout, which has a single mapped view: the FrameLayout in slot 1, with the
 * root in slot 0. Its state is one dirty flag set by invalidateAll and cleared by executeBindings;
 * it accepts no variables and observes no fields.
 */
package app.ad.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ads.view.R;

public class AdContainerBinding extends AdContainerBaseBinding {

    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1L;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.container_layout, 1);
    }

    public AdContainerBinding(DataBindingComponent dataBindingComponent, View view) {
        // Size 2 covers slot 0, the root, and slot 1 from sViewsWithIds.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 2, null, sViewsWithIds));
    }

    private AdContainerBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, 0,
                (FrameLayout) bindings[1],
                (ConstraintLayout) bindings[0]);
        // Clears the root's plain tag; the binding itself is stored under the dataBinding key on
        // the next line.
        this.mRoot.setTag(null);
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
        // Returning false tells callers no variable with this ID is accepted here.
        return false;
    }
}
