package app.cleanup.databinding.impl;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.cleanup_dialog_normal as app.cleanup.databinding.CleanupDataBinderMapper names it: the dialog's binding, binding2's DialogNormalBinding. */
public class DialogNormalBinding extends app.ui.binding2.DialogNormalBinding {

    public DialogNormalBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
