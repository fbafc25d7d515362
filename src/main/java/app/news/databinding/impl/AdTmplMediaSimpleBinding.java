package app.news.databinding.impl;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** The news module's mapper's name for {@link NewsAdBinding} (news_ad_tmpl_media_simple). */
public class AdTmplMediaSimpleBinding extends NewsAdBinding {

    public AdTmplMediaSimpleBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
