package app.news.databinding.impl;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** The news module's mapper's name for {@link ModelAdBinding} (news_ad_tmpl_model). */
public class AdTmplModelBinding extends ModelAdBinding {

    public AdTmplModelBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
