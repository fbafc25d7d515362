/*
 * Looks up the error dialog's two buttons once and ties the binding to its root view.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.R;
import app.binding.NoVariableBinding;

/** Binding of R.layout.change_bg_dialog_image_error (app.ui.dialog.ChangeBgErrorDialog): its two buttons. */
public class ChangeBgErrorBinding extends NoVariableBinding {
    public final View positiveButton;
    public final View neutralButton;

    public ChangeBgErrorBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        positiveButton = root.findViewById(R.id.change_bg_error_positive);
        neutralButton = root.findViewById(R.id.change_bg_error_neutral);
        // The root's layout tag is replaced by the binding tag, so the root maps back to this
        // binding.
        root.setTag(null);
        setRootTag(root);
    }
}
