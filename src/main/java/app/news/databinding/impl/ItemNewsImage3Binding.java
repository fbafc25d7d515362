package app.news.databinding.impl;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.news.R;

/** Binding of R.layout.news_item_news_image3, the news feed's row with three images: title, label and the images. No variables. */
public class ItemNewsImage3Binding extends NewsImage3Binding {

    public ItemNewsImage3Binding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0, root.findViewById(R.id.news_item_title), root.findViewById(R.id.news_item_label),
                root.findViewById(R.id.news_item_images), root.findViewById(R.id.news_item_image1),
                root.findViewById(R.id.news_item_image2), root.findViewById(R.id.news_item_image3));
        setRootTag(root);
    }
}
