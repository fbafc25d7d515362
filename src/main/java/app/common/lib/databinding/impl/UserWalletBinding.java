/*
 * Subclasses the wallet binding only to tie it to its root view; the hooks are empty because the
 * layout binds no data.
 */
package app.common.lib.databinding.impl;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** The user wallet's binding; the layout has no variables. */
public class UserWalletBinding extends app.lib.common.core.databinding.UserWalletBinding {

    public UserWalletBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        root.setTag(null);
        // Stores this binding on the root after its plain tag is cleared.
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
        // No field is observed, so no change triggers a rebind.
        return false;
    }
}
