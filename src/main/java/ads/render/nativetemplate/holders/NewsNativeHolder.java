package ads.render.nativetemplate.holders;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.ads.nativetemplate.databinding.AdRenderNewsNativeBinding;

/** NativeTemplateProvider's binding of R.layout.ad_render_news_native: the template's binding (AdRenderNewsNativeBinding), which its renderer inflates. */
public class NewsNativeHolder extends AdRenderNewsNativeBinding {
    public NewsNativeHolder(DataBindingComponent bindingComponent, View root) {
        super(root);
        setRootTag(root);
    }
}
