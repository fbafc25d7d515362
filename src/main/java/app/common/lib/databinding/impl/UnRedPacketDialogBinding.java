package app.common.lib.databinding.impl;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.libcommon_dialog_un_red_packet as libcommon.databinding.LibcommonDataBinderMapper names it; no built file reads its views through it. */
public class UnRedPacketDialogBinding extends app.ads.core.databinding.RootBinding {

    public UnRedPacketDialogBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
