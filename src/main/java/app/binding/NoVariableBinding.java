/*
 * Gives bindings of layouts that have no variables the ViewDataBinding methods in a do-nothing
 * form, so executePendingBindings and invalidateAll have no work to do.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** The hand-written binding of a layout without variables or observed fields: nothing to bind. */
public abstract class NoVariableBinding extends ViewDataBinding {

    protected NoVariableBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Returns false for every id, which is the library's sign that the variable does not belong to
     * this layout.
     */
    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }
}
