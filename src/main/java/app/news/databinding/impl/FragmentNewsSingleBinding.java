package app.news.databinding.impl;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** The news module's mapper's name for {@link NewsSingleBinding} (news_fragment_news_single). */
public class FragmentNewsSingleBinding extends NewsSingleBinding {

    public FragmentNewsSingleBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
