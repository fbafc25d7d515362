package app.news.databinding.impl;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** The news module's mapper's name for {@link FragmentHostBinding} (news_fragment_container). */
public class FragmentContainerBinding extends FragmentHostBinding {

    public FragmentContainerBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
