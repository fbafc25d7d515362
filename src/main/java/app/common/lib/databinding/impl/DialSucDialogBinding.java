package app.common.lib.databinding.impl;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.libcommon_fragment_dial_suc_dialog as libcommon.databinding.LibcommonDataBinderMapper names it: the layout's binding AwardDialogBinding. */
public class DialSucDialogBinding extends app.lottery.databinding.AwardDialogBinding {

    public DialSucDialogBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
