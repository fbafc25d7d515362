package app.common.lib.databinding.impl;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.libcommon_dialog_card_reissue as libcommon.databinding.LibcommonDataBinderMapper names it; no built file reads its views through it. */
public class CardReissueDialogBinding extends app.ads.core.databinding.RootBinding {

    public CardReissueDialogBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
