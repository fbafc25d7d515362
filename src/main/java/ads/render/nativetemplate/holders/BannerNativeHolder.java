package ads.render.nativetemplate.holders;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import ads.nativetemplate.binding.BannerNativeBinding;

/** NativeTemplateProvider's binding of R.layout.ad_render_banner_native: the template's binding (BannerNativeBinding), which its renderer inflates. */
public class BannerNativeHolder extends BannerNativeBinding {
    public BannerNativeHolder(DataBindingComponent bindingComponent, View root) {
        super(root);
        setRootTag(root);
    }
}
