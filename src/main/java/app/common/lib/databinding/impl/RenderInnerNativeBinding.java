package app.common.lib.databinding.impl;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.libcommon_render_inner_native as libcommon.databinding.LibcommonDataBinderMapper names it; no built file reads its views through it. */
public class RenderInnerNativeBinding extends app.ads.core.databinding.RootBinding {

    public RenderInnerNativeBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
