/*
 * Passes the confirm dialog's four views to ItemTextBinding's slots and reports that nothing is
 * ever bound.
 */
package app.ui.binding2;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.R;

/**
 * Binding of R.layout.cleanup_dialog_normal, the cleanup confirm dialog: title, message and the
 * confirm and cancel buttons (statusView, titleView, timeView, subtitleView). No variables.
 */
public class DialogNormalBinding extends ItemTextBinding {

    public DialogNormalBinding(DataBindingComponent bindingComponent, View root) {
        // Slot order matters: message fills statusView, cancel fills titleView, confirm fills
        // timeView and title fills subtitleView, so code reading titleView gets the cancel button.
        super(bindingComponent, root, 0,
                root.findViewById(R.id.dialog_normal_message),
                root.findViewById(R.id.dialog_normal_cancel),
                root.findViewById(R.id.dialog_normal_confirm),
                root.findViewById(R.id.dialog_normal_title));
        // Replacing the root's layout tag with the binding tag lets the root map back to this
        // binding.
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
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }
}
