/*
 * Binds a document row with no variables: the constructor finds the row's five views and passes
 * them up, and each data binding hook below does nothing.
 */
package app.cleanup.databinding.impl;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.R;
import app.ui.binding2.ItemVideoBinding;

/**
 * Binding of R.layout.cleanup_item_child_document, one document row (named so by
 * CleanupDataBinderMapper): the tick, its area, the type icon, the name and the size. No variables.
 */
public class FragmentToastDialogBinding extends ItemVideoBinding {

    public FragmentToastDialogBinding(DataBindingComponent bindingComponent, View root) {
        // The views go to ItemVideoBinding in this order; an id absent from the layout arrives as
        // null.
        super(bindingComponent, root, 0,
                root.findViewById(R.id.document_tick),
                root.findViewById(R.id.document_tick_area),
                root.findViewById(R.id.document_type_icon),
                root.findViewById(R.id.document_name),
                root.findViewById(R.id.document_size));
        // Clears the plain tag, then setRootTag stores this binding on the root, so
        // DataBindingUtil.getBinding(root) finds it.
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

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }
}
