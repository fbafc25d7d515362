package app.news.databinding.impl;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** The news module's mapper's name for {@link ImageTextAdBinding} (news_ad_tmpl_image_text). */
public class AdTmplImageTextBinding extends ImageTextAdBinding {

    public AdTmplImageTextBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
