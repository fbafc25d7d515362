package app.feature.module.magic.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.magic_dialog_new_user_recommand as app.magic.databinding.MagicDataBinderMapper names it: no built file reads its views through it. */
public class DialogNewUserRecommandBinding extends app.ads.core.databinding.RootBinding {

    public DialogNewUserRecommandBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
