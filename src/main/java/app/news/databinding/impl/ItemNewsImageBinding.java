package app.news.databinding.impl;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.binding.NoVariableBinding;

/** Binding of R.layout.news_item_news_image, the news feed's row with one image: its root alone (no built screen looks up its views). No variables. */
public class ItemNewsImageBinding extends NoVariableBinding {

    public ItemNewsImageBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
