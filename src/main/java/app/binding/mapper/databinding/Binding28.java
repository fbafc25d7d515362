package app.binding.mapper.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.scenes_fragment_junk as app.binding.mapper.DataBinderMapperImpl names it: the layout's binding ScenesFragmentBinding. */
public class Binding28 extends app.ui.databinding.ScenesFragmentBinding {

    public Binding28(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
