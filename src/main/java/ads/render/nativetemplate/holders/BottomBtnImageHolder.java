package ads.render.nativetemplate.holders;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.binding.NoVariableBinding;

/** NativeTemplateProvider's binding of R.layout.ad__tmpl_card_bottom_btn_image; no file reads its views, so the layout holds its root alone. */
public class BottomBtnImageHolder extends NoVariableBinding {
    public BottomBtnImageHolder(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        setRootTag(root);
    }
}
