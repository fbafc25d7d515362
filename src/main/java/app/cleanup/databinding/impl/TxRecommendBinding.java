/*
 * Binds the recommended functions' layout with no variables: its only view, the list found by
 * tx_recommend_list, goes to ItemListBinding, and the binding hooks below do nothing.
 */
package app.cleanup.databinding.impl;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.R;
import app.ui.binding2.ItemListBinding;

/** Binding of R.layout.cleanup_tx_reconmend, the recommended functions' list (recycleView). No variables. */
public class TxRecommendBinding extends ItemListBinding {

    public TxRecommendBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0, root.findViewById(R.id.tx_recommend_list));
        root.setTag(null);
        setRootTag(root);
    }

    /**
     * Empty because nothing is bound here: the list's contents have to be set through the list
     * view by whoever holds this binding.
     */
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
