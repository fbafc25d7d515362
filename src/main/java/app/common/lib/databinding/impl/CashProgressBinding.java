/*
 * A binding whose only variable, the holding CashProgressLayout, is stored and never evaluated, so
 * rebinds, invalidation and field changes all do nothing.
 */
package app.common.lib.databinding.impl;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.cash.progress.CashProgressLayout;

/** The cash progress's binding; its one variable is the layout that holds it. */
public class CashProgressBinding extends com.common.lib.base.databinding.SeekBarViews {

    public CashProgressBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        // The root's plain tag is cleared, then setRootTag ties this binding to the root view.
        root.setTag(null);
        setRootTag(root);
    }

    @Override
    public void setView(CashProgressLayout view) {
        // Only stored: executeBindings is empty, so setting it redraws nothing.
        mView = view;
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
