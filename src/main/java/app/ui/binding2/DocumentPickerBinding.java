/*
 * Fills the picker list binding's slots with the document page's five views and nulls for the
 * rest; nothing is ever bound.
 */
package app.ui.binding2;

import android.view.View;

import app.R;

/** Binding of R.layout.cleanup_fragment_document_sort_clean, a documents page (DocumentSortFragment). No variables. */
public class DocumentPickerBinding extends PickerListBinding {

    public DocumentPickerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Only back_icon, top_layout, recycle_view, selected_num and empty_layout come from this
        // layout; the four null slots stay null for the binding's life, so code reading them must
        // expect null.
        super(bindingComponent, root, 0, root.findViewById(R.id.back_icon), null, null, null,
                root.findViewById(R.id.top_layout), root.findViewById(R.id.recycle_view), null,
                root.findViewById(R.id.selected_num), root.findViewById(R.id.empty_layout));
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
