package app.common.lib.databinding.impl;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.libcommon_dialog_money_task as libcommon.databinding.LibcommonDataBinderMapper names it: the layout's binding MoneyTaskBinding. */
public class MoneyTaskDialogBinding extends app.ralnotix.databinding.MoneyTaskBinding {

    public MoneyTaskDialogBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
