package ads.render.nativetemplate.holders;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import ads.nativetemplate.binding.TipNativeBinding;

/** NativeTemplateProvider's binding of R.layout.ad_render_tip_native: the template's binding (TipNativeBinding), which its renderer inflates. */
public class TipNativeHolder extends TipNativeBinding {
    public TipNativeHolder(DataBindingComponent bindingComponent, View root) {
        super(root);
        setRootTag(root);
    }
}
