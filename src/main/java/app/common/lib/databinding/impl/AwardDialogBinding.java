package app.common.lib.databinding.impl;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.libcommon_dialog_award as libcommon.databinding.LibcommonDataBinderMapper names it: the layout's binding AwardDialogBinding. */
public class AwardDialogBinding extends app.libcommon.ralnotix.money.databinding.AwardDialogBinding {

    public AwardDialogBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
