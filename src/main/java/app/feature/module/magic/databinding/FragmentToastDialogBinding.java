package app.feature.module.magic.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.magic_fragment_toast_dialog as app.magic.databinding.MagicDataBinderMapper names it: the short message's binding, MagicFragmentToastDialogBinding. */
public class FragmentToastDialogBinding extends app.ui.magic.item.databinding.MagicFragmentToastDialogBinding {

    public FragmentToastDialogBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
