/*
 * Abstract binding for a page layout that holds a WebView with its ProgressBar, a FrameLayout
 * container, a title TextView, back and close ImageViews and a nested ToolbarBinding. A subclass
 * constructor hands in every view.
 */
package app.news.databinding.impl;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class PageBinding extends ViewDataBinding {

    public final ImageView backButton;

    public final ImageView closeButton;

    public final FrameLayout containerView;

    public final ConstraintLayout rootLayout;

    public final ProgressBar progressBar;

    public final TextView titleText;

    /**
     * Nested binding for the toolbar part of the page, received ready-made through the
     * constructor.
     */
    public final ToolbarBinding toolbarBinding;

    public final WebView webView;

    /**
     * Two ConstraintLayout arguments arrive; the second one, not the first, is stored as
     * rootLayout, and the title TextView sits between them in the argument order.
     */
    public PageBinding(Object obj, View view, int i,
                       FrameLayout frameLayout,
                       ToolbarBinding toolbarBinding,
                       ImageView imageView,
                       ImageView imageView2,
                       ConstraintLayout constraintLayout,
                       TextView textView,
                       ConstraintLayout constraintLayout2,
                       WebView webView,
                       ProgressBar progressBar) {
        super(obj, view, i);
        this.containerView = frameLayout;
        this.toolbarBinding = toolbarBinding;
        this.backButton = imageView;
        this.closeButton = imageView2;
        this.titleText = textView;
        this.rootLayout = constraintLayout2;
        this.webView = webView;
        this.progressBar = progressBar;
    }

}
