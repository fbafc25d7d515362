package app.common.lib.databinding.impl;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.libcommon_dialog_award_red_packet as libcommon.databinding.LibcommonDataBinderMapper names it; no built file reads its views through it. */
public class AwardRedPacketBinding extends app.ads.core.databinding.RootBinding {

    public AwardRedPacketBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
