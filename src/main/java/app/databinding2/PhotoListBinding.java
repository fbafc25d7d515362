/*
 * Concrete binding for the photo list layout, built the same way as the other list binding.
 * mapBindings collects two views: slot 0 becomes the root FrameLayout and slot 1 the RecyclerView
 * handed to ListItemBinding. A synchronized dirty flag records pending work, and with no variables
 * executeBindings just resets it.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.photo.binding.ResourceIds2;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.library.R;

public class PhotoListBinding extends ListItemBinding {
    public final FrameLayout rootLayout;
    /**
     * The initial -1 keeps hasPendingBindings true until the first executeBindings; the
     * constructor's invalidateAll call changes it to 1, which is still pending.
     */
    public long dirtyFlags = -1;
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(ResourceIds2.photo_list, 1);
    }

    public PhotoListBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 2, null, viewIdMap));
    }

    // Builds the binding from the views mapped once for this layout.
    private PhotoListBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slot 1 is cast to RecyclerView; if the view carrying the mapped id has another type,
        // construction fails with ClassCastException.
        super(bindingComponent, view, 0, (RecyclerView) bindings[1]);
        this.rootLayout = (FrameLayout) bindings[0];
        // Clears the root's plain tag after mapping; the binding itself is stored under a separate
        // key on the next line.
        this.rootLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    // Pending while any dirty flag is set.
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    // Clears the dirty flags.
    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    // Marks the binding dirty and requests a rebind.
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        // The rebind request comes after the lock is released, so only the flag change is
        // synchronized.
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // The layout has no variables.
    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }
}
