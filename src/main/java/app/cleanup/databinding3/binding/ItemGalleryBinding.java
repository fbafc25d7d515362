/*
 * Binds the gallery item layout in one mapBindings pass and hands the found views to
 * ImageCoordinatorBinding. The layout has no variables, so every binding hook below does nothing
 * and reports no pending or changed state.
 */
package app.cleanup.databinding3.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.cleanup.databinding3.R;

/**
 * Binding for a gallery item (layout drarerio_item_gallery): a CoordinatorLayout root that holds
 * the photo and the play icon.
 */
public class ItemGalleryBinding extends ImageCoordinatorBinding {

    /**
     * Maps each child view id to its slot in the array that mapBindings fills: the photo goes to
     * slot 1 and the play icon to slot 2.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.photo, 1);
        viewIds.put(R.id.play_icon, 2);
    }

    public ItemGalleryBinding(DataBindingComponent bindingComponent, View view) {
        // The count 3 sizes that array. Slots 1 and 2 come from viewIds, and slot 0 is the one
        // cast to the CoordinatorLayout.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, null, viewIds));
    }

    private ItemGalleryBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, (ImageView) bindings[1], (ImageView) bindings[2],
                (CoordinatorLayout) bindings[0]);
        coordinatorLayout.setTag(null);
        // Storing the binding under the dataBinding tag lets DataBindingUtil.getBinding(view)
        // return it for this view.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
    }

    @Override
    public boolean hasPendingBindings() {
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
    }

    @Override
    public void invalidateAll() {
    }
}
