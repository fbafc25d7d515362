package app.news.databinding.impl;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.news.R;

/**
 * Binding of R.layout.news_layout_error, the page's load-error view that the article page
 * includes: its container and the text that reloads the page. No variables.
 */
public class ToolbarBinding extends ViewDataBinding {
    public final View containerView;
    public final View contentView;

    public ToolbarBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        containerView = root.findViewById(R.id.news_error_container);
        contentView = root.findViewById(R.id.news_error_content);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
