package app.news.databinding.impl;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** The news module's mapper's name for {@link ActivityHotInputBinding} (news_activity_hot_input). */
public class HotInputActivityBinding extends ActivityHotInputBinding {

    public HotInputActivityBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
