/*
 * Ties a binding for a layout without variables to its root view, and leaves every binding hook
 * inert: setVariable rejects any id and nothing is ever pending or rebound.
 */
package app.common.lib.databinding.impl;

import android.view.View;

import androidx.databinding.DataBindingComponent;


/** The binding of the red packet still to open; the layout has no variables. */
public class LotteryRedPacketBinding extends app.lottery.databinding.LibcommonFragmentLotteryRedPacketBinding {

    public LotteryRedPacketBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        // Clears the plain tag before setRootTag attaches this binding to the root.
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
