package app.common.lib.databinding.impl;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.libcommon_dialog_withdraw_cash as libcommon.databinding.LibcommonDataBinderMapper names it: the layout's binding DialogWithdrawCashBinding. */
public class WithdrawCashDialogBinding extends app.ralnotix.lib.common.databinding.DialogWithdrawCashBinding {

    public WithdrawCashDialogBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
