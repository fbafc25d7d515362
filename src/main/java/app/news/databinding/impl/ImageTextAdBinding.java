/*
 * Looks up the views of the image-and-text ad layout under the root, once, in the constructor, and
 * keeps them in final fields. Some views are held twice: tvTitle and ivImage are the same objects
 * as headlineView and imageView, and clRoot is the root itself. The root therefore has to be a
 * ViewGroup.
 */
package app.news.databinding.impl;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import app.binding.NoVariableBinding;
import app.news.R;

/** Binding of R.layout.news_ad_tmpl_image_text, the news feed's image-and-text ad template. No variables. */
public class ImageTextAdBinding extends NoVariableBinding {
    public final ViewGroup mediaView;
    public final ImageView imageView;
    public final TextView headlineView;
    public final TextView callToActionView;
    public final View clickView;
    /** The names under which the news feed's ad row delegates read the template's views. */
    public final ViewGroup clRoot;
    public final TextView tvTitle;
    public final ImageView ivImage;
    public final TextView tvDesc;

    public ImageTextAdBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // findViewById returns null when the layout has no view with that id, so any of these
        // fields can stay null.
        mediaView = root.findViewById(R.id.news_ad_image_text_media);
        imageView = root.findViewById(R.id.news_ad_image_text_image);
        headlineView = root.findViewById(R.id.news_ad_image_text_headline);
        callToActionView = root.findViewById(R.id.news_ad_image_text_call_to_action);
        clickView = root.findViewById(R.id.news_ad_image_text_click);
        // The cast throws a ClassCastException if the inflated root is not a ViewGroup.
        clRoot = (ViewGroup) root;
        // This is an alias, not a second lookup, so a change through tvTitle also shows through
        // headlineView.
        tvTitle = headlineView;
        ivImage = imageView;
        // tvDesc has its own lookup and no field under the primary names.
        tvDesc = root.findViewById(R.id.news_ad_image_text_desc);
    }
}
