package app.common.lib.databinding.impl;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.libcommon_fragment_ralnotix_rule_dialog as libcommon.databinding.LibcommonDataBinderMapper names it; no built file reads its views through it. */
public class CornucopiaRuleDialogBinding extends app.ads.core.databinding.RootBinding {

    public CornucopiaRuleDialogBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
