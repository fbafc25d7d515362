/*
 * Abstract base of the three-image row. A subclass looks up the views and passes them in, and this
 * constructor only stores them in final fields.
 */
package app.news.databinding.impl;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.binding.NoVariableBinding;

/** The news feed's row with three images (NewsImage3Factory): title, label and the images' row (written from its row holder). */
public abstract class NewsImage3Binding extends NoVariableBinding {
    public final TextView titleText;
    public final TextView labelText;
    /**
     * The view holding the three images, for example news_item_images in ItemNewsImage3Binding.
     */
    public final View imageContainer;
    public final ImageView image1;
    public final ImageView image2;
    public final ImageView image3;

    /**
     * bindingComponent is typed Object and goes unchanged to NoVariableBinding.
     * ItemNewsImage3Binding passes 0 for localFieldCount.
     */
    protected NewsImage3Binding(Object bindingComponent, View root, int localFieldCount, TextView titleText,
                                TextView labelText, View imageContainer, ImageView image1, ImageView image2, ImageView image3) {
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
        this.labelText = labelText;
        this.imageContainer = imageContainer;
        this.image1 = image1;
        this.image2 = image2;
        this.image3 = image3;
    }
}
