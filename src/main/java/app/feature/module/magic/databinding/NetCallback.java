package app.feature.module.magic.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.magic_new_user_guide_dialog as app.magic.databinding.MagicDataBinderMapper names it: the new user's guide's binding, MagicNewUserGuideDialogBinding. */
public class NetCallback extends app.ui.magic.item.databinding.MagicNewUserGuideDialogBinding {

    public NetCallback(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
