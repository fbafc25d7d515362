package app.binding.mapper.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.drarerio_tools_item_menu as app.binding.mapper.DataBinderMapperImpl names it: the layout's binding LandingHeaderBaseBindingImpl. */
public class FragmentTabBinding extends app.ui.databinding.LandingHeaderBaseBindingImpl {

    public FragmentTabBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
