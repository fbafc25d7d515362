/*
 * Binds a junk kind row with no variables: the name, description and tick views, found by their
 * ids, go to ItemCheckBinding in that order, and the binding hooks do nothing.
 */
package app.cleanup.databinding.impl;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.R;
import app.ui.binding2.ItemCheckBinding;

/** Binding of R.layout.cleanup_item_junk_classify, one junk kind (named so by CleanupDataBinderMapper): name, description, tick. No variables. */
public class LayoutResultBinding extends ItemCheckBinding {

    public LayoutResultBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0,
                root.findViewById(R.id.junk_classify_name),
                root.findViewById(R.id.junk_classify_desc),
                root.findViewById(R.id.junk_classify_check));
        root.setTag(null);
        setRootTag(root);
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
     * Returns false for every variable id, telling the caller the layout has no such variable, so
     * any value set through the mapper is dropped.
     */
    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }
}
