/*
 * Holds the title view of one Wi-Fi device detail row, looked up by id when the binding is built.
 */
package app.cleanup.ui.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import app.R;
import app.binding.NoVariableBinding;

/** Binding of R.layout.scenes_item_wifi_device_detail, one detail of a Wi-Fi device. */
public class ItemWifiDeviceDetailBinding extends NoVariableBinding {

    public final TextView title;

    public ItemWifiDeviceDetailBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Null if the layout lacks this id.
        title = root.findViewById(R.id.wifi_device_detail_title);
        root.setTag(null);
        setRootTag(root);
    }
}
