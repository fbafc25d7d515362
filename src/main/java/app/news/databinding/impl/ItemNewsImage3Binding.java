package app.news.databinding.impl;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.binding.NoVariableBinding;

/** Binding of R.layout.news_item_news_image3, the news feed's row with three images: its root alone (no built screen looks up its views). No variables. */
public class ItemNewsImage3Binding extends NoVariableBinding {

    public ItemNewsImage3Binding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
