/*
 * Finds the check-up row's four views once, when the binding is made, and overrides its binding
 * hooks to do nothing, so the row has no expressions, no observed fields and no variables to set.
 */
package app.databinding.tag.views;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.R;

/**
 * Binding of R.layout.cleanup_item_point (FragmentResultBinding), a row of the phone check-up list: its icon, title,
 * description and fix button. No variables.
 */
public class ResultBinding extends ViewDataBinding {

    public final ImageView iconView;
    public final TextView titleView;
    public final TextView descriptionView;
    public final View actionButton;

    public ResultBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        iconView = root.findViewById(R.id.point_icon);
        titleView = root.findViewById(R.id.point_title);
        descriptionView = root.findViewById(R.id.point_desc);
        actionButton = root.findViewById(R.id.fixit_btn);
        root.setTag(null);
        setRootTag(root);
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means a change in an observed field never marks this binding dirty.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Returning false tells any caller that no variable has that id, so each set is ignored.
        return false;
    }
}
