/*
 * Binds one recycle bin item by looking up each view by id and passing the views to
 * CoordinatorBinding. The layout has no variables, so the binding hooks below are empty and report
 * nothing pending.
 */
package app.cleanup.databinding3.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;

import app.cleanup.databinding3.R;

/**
 * Binding of R.layout.drarerio_item_recycled, one item of the recycle bin's grid: the picture, its
 * days in the bin, the video mark and the selection box. No variables.
 */
public class ItemRecycledBinding extends CoordinatorBinding {

    public ItemRecycledBinding(DataBindingComponent bindingComponent, View root) {
        // The views go by position: check, select area, days, image, video, then the root. The
        // root must be a CoordinatorLayout, or the cast throws.
        super(bindingComponent, root, 0,
                (ImageView) root.findViewById(R.id.recycled_item_check),
                (RelativeLayout) root.findViewById(R.id.recycled_item_select),
                (TextView) root.findViewById(R.id.recycled_item_days),
                (ImageView) root.findViewById(R.id.recycled_item_image),
                (ImageView) root.findViewById(R.id.recycled_item_video),
                (CoordinatorLayout) root);
        root.setTag(null);
        // Clearing the root's tag and then setting the root tag ties the root to this binding, so
        // the binding can be found from the view.
        setRootTag(root);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
