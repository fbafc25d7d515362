/*
 * Keeps the ad row's views in final fields. Unlike the other bindings here, it looks nothing up
 * itself: a subclass must find the views and pass them to the constructor.
 */
package app.main.news.feed.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.binding.NoVariableBinding;

/** The news feed's ad row (NewsAdAdapter): its container and the ad's views (written from its row holder). */
public abstract class NewsAdBinding2 extends NoVariableBinding {
    public final View adContainer;
    public final TextView slotNameView;
    public final ImageView iconImage;
    public final TextView adTagView;
    public final TextView descriptionView;
    public final TextView labelView;
    public final ImageView logoImage;
    public final TextView actionButton;

    /**
     * localFieldCount goes straight to the superclass, so each subclass sets its own count of
     * observed fields; the eight views are stored exactly as given.
     */
    protected NewsAdBinding2(Object bindingComponent, View root, int localFieldCount, View adContainer,
                             TextView slotNameView, ImageView iconImage, TextView adTagView, TextView descriptionView,
                             TextView labelView, ImageView logoImage, TextView actionButton) {
        super(bindingComponent, root, localFieldCount);
        this.adContainer = adContainer;
        this.slotNameView = slotNameView;
        this.iconImage = iconImage;
        this.adTagView = adTagView;
        this.descriptionView = descriptionView;
        this.labelView = labelView;
        this.logoImage = logoImage;
        this.actionButton = actionButton;
    }
}
