/*
 * Binds the feed's ad row by looking up eight views under the root and handing them, in order, to
 * the NewsAdBinding2 constructor. It adds no fields of its own.
 */
package app.news.databinding.impl;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.main.news.feed.databinding.NewsAdBinding2;
import app.news.R;

/** Binding of R.layout.news_item_news_ad, the news feed's ad row: its container and the ad's views. No variables. */
public class ItemNewsAdBinding extends NewsAdBinding2 {

    public ItemNewsAdBinding(DataBindingComponent bindingComponent, View root) {
        // findViewById infers its type from each parameter, so if an id points to a view of
        // another type, the call throws a ClassCastException here.
        super(bindingComponent, root, 0, root.findViewById(R.id.news_item_ad_container),
                root.findViewById(R.id.news_item_title), root.findViewById(R.id.news_item_image1),
                root.findViewById(R.id.news_item_ad_tag), root.findViewById(R.id.news_item_subtitle),
                root.findViewById(R.id.news_item_label), root.findViewById(R.id.news_item_logo),
                root.findViewById(R.id.news_item_action));
        // Runs after super returns, once every view has been handed over.
        setRootTag(root);
    }
}
