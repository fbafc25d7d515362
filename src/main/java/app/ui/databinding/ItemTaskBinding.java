package app.ui.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import android.widget.TextView;

import app.R;

/** Binding of R.layout.scenes_item_task, one step of a scene. No variables. */
public class ItemTaskBinding extends ViewDataBinding {
    public final TextView titleText;
    public final View iconView;
    public final View badgeView;

    public ItemTaskBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        titleText = root.findViewById(R.id.scenes_task_item_title);
        iconView = root.findViewById(R.id.scenes_task_item_icon);
        badgeView = root.findViewById(R.id.scenes_task_item_badge);

        root.setTag(null);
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