package ads.render.nativetemplate.holders;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.ads.nativetemplate.databinding.AdRenderSimpleNativeBinding;

/** NativeTemplateProvider's binding of R.layout.ad_render_simple_native: the template's binding (AdRenderSimpleNativeBinding), which its renderer inflates. */
public class SimpleNativeHolder extends AdRenderSimpleNativeBinding {
    public SimpleNativeHolder(DataBindingComponent bindingComponent, View root) {
        super(root);
        setRootTag(root);
    }
}
