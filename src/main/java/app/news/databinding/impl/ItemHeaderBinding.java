/*
 * Abstract header-row binding that holds the row's root ConstraintLayout, an icon ImageView and
 * two FontScaleTextViews for the title and subtitle, all supplied by a subclass through the
 * constructor.
 */
package app.news.databinding.impl;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.fontscale.FontScaleTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ItemHeaderBinding extends ViewDataBinding {

    public final ConstraintLayout contentLayout;

    public final ImageView iconView;

    public final FontScaleTextView subtitleView;
    public final FontScaleTextView titleView;

    /**
     * The argument order differs from the field order: the first text view becomes titleView, the
     * second subtitleView, and the icon comes between them.
     */
    public ItemHeaderBinding(Object obj, View view, int i,
                             FontScaleTextView fontScaleTextView,
                             ImageView imageView,
                             FontScaleTextView fontScaleTextView2,
                             ConstraintLayout constraintLayout) {
        super(obj, view, i);
        this.titleView = fontScaleTextView;
        this.iconView = imageView;
        this.subtitleView = fontScaleTextView2;
        this.contentLayout = constraintLayout;
    }

}
