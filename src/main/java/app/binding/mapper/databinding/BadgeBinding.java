package app.binding.mapper.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.scenes_item_wifi_device_detail as app.binding.mapper.DataBinderMapperImpl names it: the layout's binding ItemWifiDeviceDetailBinding. */
public class BadgeBinding extends app.cleanup.ui.databinding.ItemWifiDeviceDetailBinding {

    public BadgeBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
