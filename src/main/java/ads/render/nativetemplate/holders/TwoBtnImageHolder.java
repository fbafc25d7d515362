package ads.render.nativetemplate.holders;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import ads.nativetemplate.databinding.TwoBtnImageBinding;

/** NativeTemplateProvider's binding of R.layout.ad__tmpl_two_btn_image: the template's binding (TwoBtnImageBinding), which its renderer inflates. */
public class TwoBtnImageHolder extends TwoBtnImageBinding {
    public TwoBtnImageHolder(DataBindingComponent bindingComponent, View root) {
        super(root);
        setRootTag(root);
    }
}
