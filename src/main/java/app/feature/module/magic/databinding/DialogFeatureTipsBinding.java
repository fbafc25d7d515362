package app.feature.module.magic.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.magic_dialog_feature_tips as app.magic.databinding.MagicDataBinderMapper names it: no built file reads its views through it. */
public class DialogFeatureTipsBinding extends app.ads.core.databinding.RootBinding {

    public DialogFeatureTipsBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
