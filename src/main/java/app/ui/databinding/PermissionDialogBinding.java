package app.ui.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.R;

/**
 * Binding of R.layout.scenes_permission_dialog, the storage-permission dialog: title, text and
 * its two buttons. No variables.
 */
public class PermissionDialogBinding extends ViewDataBinding {
    public final TextView titleText;
    public final TextView contentText;
    public final View settingsButton;
    public final View dismissButton;

    public PermissionDialogBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        titleText = root.findViewById(R.id.permission_title);
        contentText = root.findViewById(R.id.permission_content);
        settingsButton = root.findViewById(R.id.permission_settings);
        dismissButton = root.findViewById(R.id.permission_dismiss);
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
