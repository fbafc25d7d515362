package app.binding.mapper.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.scenes_fragment_security_check as app.binding.mapper.DataBinderMapperImpl names it: the layout's binding SecurityCheckBinding. */
public class Binding50 extends app.ui.databinding.SecurityCheckBinding {

    public Binding50(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
