/*
 * Finds the dialog's title, text and two buttons by id. The buttons are typed as plain View, so
 * setting their text needs a cast.
 */
package app.ui.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import app.R;
import app.binding.NoVariableBinding;

/**
 * Binding of R.layout.scenes_permission_dialog, the storage-permission dialog: title, text and
 * its two buttons. No variables.
 */
public class PermissionDialogBinding extends NoVariableBinding {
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
        // The root's plain tag is cleared before the next line stores this binding on the root.
        root.setTag(null);
        setRootTag(root);
    }
}
