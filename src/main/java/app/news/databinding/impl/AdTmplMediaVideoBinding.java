package app.news.databinding.impl;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** The news module's mapper's name for {@link VideoAdBinding} (news_ad_tmpl_media_video). */
public class AdTmplMediaVideoBinding extends VideoAdBinding {

    public AdTmplMediaVideoBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
