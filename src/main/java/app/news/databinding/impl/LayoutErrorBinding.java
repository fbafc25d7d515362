package app.news.databinding.impl;

import android.view.View;

/** The news lists' error view (R.layout.news_layout_error, included): a tap reloads. */
public class LayoutErrorBinding {
    public final View errorView;

    public LayoutErrorBinding(View errorView) {
        this.errorView = errorView;
    }
}
