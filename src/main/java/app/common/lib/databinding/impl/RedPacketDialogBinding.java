package app.common.lib.databinding.impl;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.libcommon_dialog_red_packet as libcommon.databinding.LibcommonDataBinderMapper names it: the layout's binding DialogRedPacketBinding. */
public class RedPacketDialogBinding extends app.ralnotix.databinding.DialogRedPacketBinding {

    public RedPacketDialogBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
