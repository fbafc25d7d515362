package app.news.databinding.impl;

import android.view.View;
import app.binding.NoVariableBinding;

import androidx.databinding.DataBindingComponent;

import app.news.R;

/**
 * Binding of R.layout.news_layout_error, the page's load-error view that the article page
 * includes: its container and the text that reloads the page. No variables.
 */
public class ToolbarBinding extends NoVariableBinding {
    public final View containerView;
    public final View contentView;

    public ToolbarBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        containerView = root.findViewById(R.id.news_error_container);
        contentView = root.findViewById(R.id.news_error_content);
    }
}
