package app.binding.mapper.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.cleanup_fragment_junk_detail as app.binding.mapper.DataBinderMapperImpl names it: the layout's binding ButtonListBaseBindingImpl. */
public class Binding03 extends app.ui.databinding.ButtonListBaseBindingImpl {

    public Binding03(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
