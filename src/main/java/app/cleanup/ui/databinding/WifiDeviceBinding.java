/*
 * Binds one Wi-Fi device row by finding its value text view once. As a direct ViewDataBinding
 * subclass, it implements the binding hooks as empty methods, so the row changes only when a
 * caller sets valueView itself.
 */
package app.cleanup.ui.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.R;

/** Binding of R.layout.scenes_item_wifi_device, one device on the Wi-Fi network: its value. No variables. */
public class WifiDeviceBinding extends ViewDataBinding {

    public final TextView valueView;

    public WifiDeviceBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        valueView = root.findViewById(R.id.wifi_device_value);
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
        // Returns false for every variable id, since this class accepts none.
        return false;
    }
}
