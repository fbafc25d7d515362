/*
 * Concrete binding for the photo layout, which has no variables. A FrameLayout root wraps a
 * ConstraintLayout that holds the photo and its play icon. A static table assigns ids to slots.
 * The private constructor casts the slots, passes the image views to TwoImageBinding and keeps the
 * FrameLayout root itself. A synchronized dirty flag is set at construction and cleared by
 * executeBindings.
 */
package app.cleanup.databinding3.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.cleanup.databinding3.R;

public class PhotoBinding extends TwoImageBinding {

    /**
     * The id root_layout maps to slot 1, which is the inner ConstraintLayout and not the tree
     * root. The actual root is slot 0, a FrameLayout. photo is slot 2 and becomes iconView;
     * play_icon is slot 3 and becomes playIcon.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    public final FrameLayout rootFrame;

    /**
     * Starts at -1, all bits set, and becomes 1 once the constructor calls invalidateAll.
     */
    public long mDirtyFlags = -1L;
    static {
        viewIds.put(R.id.root_layout, 1);
        viewIds.put(R.id.photo, 2);
        viewIds.put(R.id.play_icon, 3);
    }

    public PhotoBinding(DataBindingComponent bindingComponent, View view) {
        // Four slots cover the root at index 0 and the three mapped ids at indices 1 to 3.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, null, viewIds));
    }

    private PhotoBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view,  0 , (ImageView) bindings[2]
                , (ImageView) bindings[3]
                , (ConstraintLayout) bindings[1]
        );

        this.rootFrame = (FrameLayout) bindings[0];
        // Removes the library's layout marker tag from the FrameLayout root so it is not treated
        // as unprocessed.
        this.rootFrame.setTag(null);
        // Lets the library find this binding from the root view.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

}
