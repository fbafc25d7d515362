package app.news.databinding.impl;

import android.view.View;

/** The news lists' view that shows when a list has no news. */
public class LayoutEmptyBinding {
    public final View emptyView;

    public LayoutEmptyBinding(View emptyView) {
        this.emptyView = emptyView;
    }
}
