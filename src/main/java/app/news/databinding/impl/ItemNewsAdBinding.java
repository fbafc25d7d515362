package app.news.databinding.impl;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.binding.NoVariableBinding;

/** Binding of R.layout.news_item_news_ad, the news feed's ad row: its root alone (no built screen looks up its views). No variables. */
public class ItemNewsAdBinding extends NoVariableBinding {

    public ItemNewsAdBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
