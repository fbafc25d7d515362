package app.news.databinding.impl;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.binding.NoVariableBinding;

/** The news lists' error view (R.layout.news_layout_error, included): a tap reloads. No variables. */
public class LayoutErrorBinding extends NoVariableBinding {
    public final View errorView;

    public LayoutErrorBinding(View errorView) {
        super(null, errorView, 0);
        this.errorView = errorView;
    }

    public LayoutErrorBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.errorView = root;
    }
}
