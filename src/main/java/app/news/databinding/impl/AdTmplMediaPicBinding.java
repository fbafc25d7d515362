package app.news.databinding.impl;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** The news module's mapper's name for {@link PicAdBinding} (news_ad_tmpl_media_pic). */
public class AdTmplMediaPicBinding extends PicAdBinding {

    public AdTmplMediaPicBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
