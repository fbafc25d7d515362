/*
 * Reads no views; its only work is tying the root view to the binding.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.binding.NoVariableBinding;

/** Binding of R.layout.change_bg_handle_image_ani_dialog (app.ui.dialog.HandleImageAnimDialog): no view is read. */
public class ChangeBgHandleImageAniDialogBinding extends NoVariableBinding {

    public ChangeBgHandleImageAniDialogBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Clearing the tag before setRootTag lets DataBindingUtil.getBinding find this binding
        // from the root.
        root.setTag(null);
        setRootTag(root);
    }
}
