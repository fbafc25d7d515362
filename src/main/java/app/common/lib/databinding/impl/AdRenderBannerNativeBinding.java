package app.common.lib.databinding.impl;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.libcommon_ad_render_banner_native as libcommon.databinding.LibcommonDataBinderMapper names it; no built file reads its views through it. */
public class AdRenderBannerNativeBinding extends app.ads.core.databinding.RootBinding {

    public AdRenderBannerNativeBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
