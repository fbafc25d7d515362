/*
 * Keeps the toolbar view that a generated toolbar-layout binding hands in, while the root view and
 * local field count go up to ViewDataBinding.
 */
package app.web.databinding.layouts;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

/** The toolbar layout's binding base: its toolbar. */
public abstract class AbstractToolbarBinding extends ViewDataBinding {
    public final Toolbar toolbar;

    public AbstractToolbarBinding(Object bindingComponent, View root, int localFieldCount, Toolbar toolbar) {
        super(bindingComponent, root, localFieldCount);
        this.toolbar = toolbar;
    }
}
