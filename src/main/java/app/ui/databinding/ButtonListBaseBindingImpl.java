/*
 * Wraps the inflated junk detail layout: the constructor finds the button and the list by id and
 * hands them to the base, then tags the root with this binding. Every binding hook does nothing,
 * because the layout has nothing to observe or set.
 */
package app.ui.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.R;

/**
 * Binding of R.layout.cleanup_fragment_junk_detail, the junk detail list: the list and the clean
 * button. The layout has no variables.
 */
public class ButtonListBaseBindingImpl extends ButtonListBaseBinding {

    public ButtonListBaseBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The views reach the base in the order button, then list, and a local field count of zero
        // means no observable fields are tracked.
        super(bindingComponent, root, 0, root.findViewById(R.id.junk_detail_button), root.findViewById(R.id.junk_detail_list));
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
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
