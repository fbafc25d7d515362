package app.common.lib.databinding.impl;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.libcommon_view_dialog_page_template as libcommon.databinding.LibcommonDataBinderMapper names it; no built file reads its views through it. */
public class DialogPageTemplateBinding extends app.ads.core.databinding.RootBinding {

    public DialogPageTemplateBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
