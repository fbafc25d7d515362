package ads.render.nativetemplate.holders;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.binding.NoVariableBinding;

/** NativeTemplateProvider's binding of R.layout.ad_render_tip_white_native; no file reads its views, so the layout holds its root alone. */
public class TipWhiteNativeHolder extends NoVariableBinding {
    public TipWhiteNativeHolder(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        setRootTag(root);
    }
}
