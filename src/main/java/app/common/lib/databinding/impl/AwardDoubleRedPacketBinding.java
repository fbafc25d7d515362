package app.common.lib.databinding.impl;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.libcommon_dialog_award_double_red_packet as libcommon.databinding.LibcommonDataBinderMapper names it; no built file reads its views through it. */
public class AwardDoubleRedPacketBinding extends app.ads.core.databinding.RootBinding {

    public AwardDoubleRedPacketBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
