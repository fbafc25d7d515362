package app.binding.mapper.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.scenes_fragment_landing_header_network_check as app.binding.mapper.DataBinderMapperImpl names it: the layout's binding LandingHeaderBinding. */
public class Binding40 extends app.ui.databinding.LandingHeaderBinding {

    public Binding40(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
