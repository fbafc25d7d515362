package app.news.databinding.impl;

import android.view.View;
import android.widget.TextView;

import app.binding.NoVariableBinding;

/** The news feed's text row (NewsTextDelegate): title, subtitle and label (written from its row holder). */
public abstract class NewsTextBinding extends NoVariableBinding {
    public final TextView titleView;
    public final TextView subtitleView;
    public final TextView labelView;

    protected NewsTextBinding(Object bindingComponent, View root, int localFieldCount,
                              TextView titleView, TextView subtitleView, TextView labelView) {
        super(bindingComponent, root, localFieldCount);
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.labelView = labelView;
    }
}
