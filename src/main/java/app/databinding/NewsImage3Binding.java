/*
 * Holds the permission dialog's message view and its two buttons, each found once by id from the
 * inflated root.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import app.R;
import app.binding.NoVariableBinding;

/**
 * Binding of R.layout.notify_dialog_permission, the notification cleaner's permission dialog: its
 * message and two buttons. No variables.
 */
public class NewsImage3Binding extends NoVariableBinding {
    public final TextView tvMessage;
    /**
     * Both buttons are typed as plain View, so the layout may use any view kind for them, and
     * callers get only View's members without a cast.
     */
    public final View tvCancel;
    public final View tvConfirm;

    public NewsImage3Binding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        tvMessage = root.findViewById(R.id.notify_permission_message);
        tvCancel = root.findViewById(R.id.notify_permission_cancel);
        tvConfirm = root.findViewById(R.id.notify_permission_confirm);
        root.setTag(null);
        setRootTag(root);
    }
}
