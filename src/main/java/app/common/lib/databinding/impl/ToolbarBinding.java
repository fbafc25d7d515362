/*
 * Links the toolbar binding to its root view and stubs out each data-binding hook, so
 * executeBindings and invalidateAll do nothing.
 */
package app.common.lib.databinding.impl;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** The common toolbar's binding; the layout has no variables. */
public class ToolbarBinding extends shared.feature.modules.common.databinding.ToolbarBinding {

    public ToolbarBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        root.setTag(null);
        setRootTag(root);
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
        // Always false: with no expressions, invalidation never leaves work for
        // executePendingBindings.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
