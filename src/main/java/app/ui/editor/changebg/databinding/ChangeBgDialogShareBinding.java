package app.ui.editor.changebg.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.change_bg_dialog_share as app.changebg.binding.ChangeBgBinderFactory names it: the share dialog's binding. */
public class ChangeBgDialogShareBinding extends app.module.editor.changebg.databinding.ChangeBgDialogShareBinding {

    public ChangeBgDialogShareBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
