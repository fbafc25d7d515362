package app.news.databinding.impl;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.binding.NoVariableBinding;

/** Binding of R.layout.news_item_news, the news feed's text row: its root alone (no built screen looks up its views). No variables. */
public class ItemNewsBinding extends NoVariableBinding {

    public ItemNewsBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
