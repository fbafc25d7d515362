package app.news.databinding.impl;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** The news module's mapper's name for {@link NewsMultiBinding} (news_fragment_news_multi). */
public class FragmentNewsMultiBinding extends NewsMultiBinding {

    public FragmentNewsMultiBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
