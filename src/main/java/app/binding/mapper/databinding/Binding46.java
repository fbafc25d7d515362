package app.binding.mapper.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.scenes_fragment_network_check as app.binding.mapper.DataBinderMapperImpl names it: the layout's binding ScenesFragmentNetworkCheckBinding. */
public class Binding46 extends app.networkcheck.databinding.ScenesFragmentNetworkCheckBinding {

    public Binding46(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
