package app.ui.binding2;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.R;

/**
 * Binding of R.layout.cleanup_sort_item, an entry of the sort picker: its name (titleView) and
 * the tick shown beside the chosen one (iconView). No variables.
 */
public class SortItemBinding extends ItemSimpleBinding {

    public SortItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0,
                root.findViewById(R.id.sort_item_icon),
                root.findViewById(R.id.sort_item_name));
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
