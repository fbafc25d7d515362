package ads.render.nativetemplate.holders;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.binding.NoVariableBinding;

/** NativeTemplateProvider's binding of R.layout.ad_render_news_native2; no file reads its views, so the layout holds its root alone. */
public class NewsNative2Holder extends NoVariableBinding {
    public NewsNative2Holder(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        setRootTag(root);
    }
}
