/*
 * Binds one tool tile: the constructor finds the tile's root, icon and name by id, passes them to
 * LandingHeaderBaseBinding and registers itself on the root view. The overridden hooks all report
 * no variables, no pending work and no field changes.
 */
package app.ui.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.ui.R;

/**
 * Binding of R.layout.drarerio_tools_item_menu, a tool of the tools grid: its background, icon and
 * name. The layout has no variables.
 */
public class LandingHeaderBaseBindingImpl extends LandingHeaderBaseBinding {

    public LandingHeaderBaseBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0, root.findViewById(R.id.tools_item_root),
                root.findViewById(R.id.tools_item_icon), root.findViewById(R.id.tools_item_name), null);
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
