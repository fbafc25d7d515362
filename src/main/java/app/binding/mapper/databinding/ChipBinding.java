package app.binding.mapper.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.scenes_item_wifi_device as app.binding.mapper.DataBinderMapperImpl names it: the layout's binding WifiDeviceBinding. */
public class ChipBinding extends app.cleanup.ui.databinding.WifiDeviceBinding {

    public ChipBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
