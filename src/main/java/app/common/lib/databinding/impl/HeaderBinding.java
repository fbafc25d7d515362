package app.common.lib.databinding.impl;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.libcommon_fragment_header as libcommon.databinding.LibcommonDataBinderMapper names it; no built file reads its views through it. */
public class HeaderBinding extends app.ads.core.databinding.RootBinding {

    public HeaderBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
