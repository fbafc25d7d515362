package ads.render.nativetemplate.holders;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import ads.nativetemplate.databinding.CardBtnImageBinding;

/** NativeTemplateProvider's binding of R.layout.ad__tmpl_card_btn_image: the template's binding (CardBtnImageBinding), which its renderer inflates. */
public class CardBtnImageHolder extends CardBtnImageBinding {
    public CardBtnImageHolder(DataBindingComponent bindingComponent, View root) {
        super(root);
        setRootTag(root);
    }
}
