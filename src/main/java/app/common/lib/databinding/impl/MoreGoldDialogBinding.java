package app.common.lib.databinding.impl;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.libcommon_dialog_more_gold as libcommon.databinding.LibcommonDataBinderMapper names it; no built file reads its views through it. */
public class MoreGoldDialogBinding extends app.ads.core.databinding.RootBinding {

    public MoreGoldDialogBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
