package app.common.lib.databinding.impl;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.libcommon_fragment_gift_big_dialog as libcommon.databinding.LibcommonDataBinderMapper names it: the layout's binding LibcommonFragmentGiftBigDialogBinding. */
public class GiftBigDialogBinding extends com.app.lottery.libcommon.databinding.LibcommonFragmentGiftBigDialogBinding {

    public GiftBigDialogBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
