package ads.render.nativetemplate.holders;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import ads.nativetemplate.binding.SingleMediaBinding;

/** NativeTemplateProvider's binding of R.layout.ad_render_single_media_native: the template's binding (SingleMediaBinding), which its renderer inflates. */
public class SingleMediaHolder extends SingleMediaBinding {
    public SingleMediaHolder(DataBindingComponent bindingComponent, View root) {
        super(root);
        setRootTag(root);
    }
}
