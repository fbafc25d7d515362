/*
 * Finds the five views of one delay-test row by id and keeps them in public fields for the row's
 * adapter. The class extends ViewDataBinding directly, so it supplies every abstract hook itself,
 * and each hook does nothing.
 */
package app.ui.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.R;

/** Binding of R.layout.scenes_item_host_delay, one host of the delay test: icon, name, status, progress, delay. No variables. */
public class ItemHostDelayBinding extends ViewDataBinding {

    public final ImageView iconView;
    public final TextView titleText;
    public final TextView statusText;
    public final ProgressBar progressBar;
    public final TextView countText;

    public ItemHostDelayBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        iconView = root.findViewById(R.id.host_delay_icon);
        titleText = root.findViewById(R.id.host_delay_title);
        statusText = root.findViewById(R.id.host_delay_status);
        progressBar = root.findViewById(R.id.host_delay_progress);
        // findViewById returns null for an id the inflated layout lacks, so any of these fields
        // can be null.
        countText = root.findViewById(R.id.host_delay_count);
        root.setTag(null);
        // Clears the root's plain tag, then stores this binding on the root so
        // DataBindingUtil.getBinding(root) can return it.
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
