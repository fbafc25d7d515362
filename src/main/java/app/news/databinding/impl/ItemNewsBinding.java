package app.news.databinding.impl;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.news.R;

/** Binding of R.layout.news_item_news, the news feed's text row: title, subtitle and label. No variables. */
public class ItemNewsBinding extends NewsTextBinding {

    public ItemNewsBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0, root.findViewById(R.id.news_item_title),
                root.findViewById(R.id.news_item_subtitle), root.findViewById(R.id.news_item_label));
        setRootTag(root);
    }
}
