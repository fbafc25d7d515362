/*
 * Builds the article page's binding by looking up its views under the root and passing them by
 * position to PageBinding. The load-error view goes in wrapped in a ToolbarBinding. Every binding
 * hook is a no-op, since the layout has no variables.
 */
package app.news.databinding.impl;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import app.news.R;

/**
 * Binding of R.layout.news_activity_nd, the article page (PageBinding): back and close buttons,
 * title, progress bar, the web view with its load-error view, and the ad container. No variables.
 */
public class NdActivityBinding extends PageBinding {

    public NdActivityBinding(DataBindingComponent bindingComponent, View root) {
        // The root is passed twice as a ConstraintLayout, so both positions need a
        // ConstraintLayout root. The argument order must match PageBinding's parameters.
        super(bindingComponent, root, 0,
                root.findViewById(R.id.news_nd_ad_container),
                new ToolbarBinding(bindingComponent, root.findViewById(R.id.news_nd_error)),
                root.findViewById(R.id.news_nd_back),
                root.findViewById(R.id.news_nd_close),
                (ConstraintLayout) root,
                root.findViewById(R.id.news_nd_title),
                (ConstraintLayout) root,
                root.findViewById(R.id.news_nd_web),
                root.findViewById(R.id.news_nd_progress));
        setRootTag(root);
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public boolean hasPendingBindings() {
        // No variables means nothing can be pending.
        return false;
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Rejects every variable id.
        return false;
    }
}
