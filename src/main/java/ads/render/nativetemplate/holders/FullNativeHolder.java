package ads.render.nativetemplate.holders;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.ads.nativetemplate.databinding.AdRenderFullNativeBinding;

/** NativeTemplateProvider's binding of R.layout.ad_render_full_native: the template's binding (AdRenderFullNativeBinding), which its renderer inflates. */
public class FullNativeHolder extends AdRenderFullNativeBinding {
    public FullNativeHolder(DataBindingComponent bindingComponent, View root) {
        super(root);
        setRootTag(root);
    }
}
