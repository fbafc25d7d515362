package app.binding.mapper.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.scenes_fragment_network_check_detail as app.binding.mapper.DataBinderMapperImpl names it: the layout's binding WifiDeviceDetailBinding. */
public class Binding47 extends app.main.scenes.databinding.WifiDeviceDetailBinding {

    public Binding47(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
