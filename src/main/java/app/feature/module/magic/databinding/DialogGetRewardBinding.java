package app.feature.module.magic.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.magic_dialog_get_reward as app.magic.databinding.MagicDataBinderMapper names it: no built file reads its views through it. */
public class DialogGetRewardBinding extends app.ads.core.databinding.RootBinding {

    public DialogGetRewardBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
