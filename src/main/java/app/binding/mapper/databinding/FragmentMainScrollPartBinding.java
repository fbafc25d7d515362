package app.binding.mapper.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.drarerio_fragment_tools as app.binding.mapper.DataBinderMapperImpl names it: the layout's binding ToolsBinding. */
public class FragmentMainScrollPartBinding extends app.ui.databinding.ToolsBinding {

    public FragmentMainScrollPartBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
