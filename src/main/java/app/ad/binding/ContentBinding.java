/*
 * Abstract data binding that exposes the views of one content layout as final fields: three text
 * views, a close button, two image views, a frame container and a constraint-layout root. The
 * constructor hands the first three arguments to BaseDataBinding and stores each view once, so the
 * references never change after construction.
 */
package app.ad.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import base.binding.BaseDataBinding;

public abstract class ContentBinding extends BaseDataBinding {
    public static final int DEFAULT_ID;

    public final TextView actionView;

    public final FrameLayout contentContainer;

    public final ImageButton closeButton;

    public final ConstraintLayout rootLayout;

    public final ImageView iconView;

    public final TextView messageView;

    public final ImageView thumbnailView;

    public final TextView titleView;

    static {
        DEFAULT_ID = 0;
    }

    /**
     * Argument order differs from field order: the second TextView fills messageView, the third
     * fills titleView, and the first and second ImageView fill iconView and thumbnailView.
     */
    public ContentBinding(Object obj, View view, int i, TextView textView, ImageButton imageButton, TextView textView2, ImageView imageView, ImageView imageView2, TextView textView3, FrameLayout frameLayout, ConstraintLayout constraintLayout) {
        super(obj, view, i);
        this.actionView = textView;
        this.closeButton = imageButton;
        this.messageView = textView2;
        this.iconView = imageView;
        this.thumbnailView = imageView2;
        this.titleView = textView3;
        this.contentContainer = frameLayout;
        this.rootLayout = constraintLayout;
    }
}
