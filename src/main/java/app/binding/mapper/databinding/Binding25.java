package app.binding.mapper.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.scenes_fragment_cool_down as app.binding.mapper.DataBinderMapperImpl names it: the layout's binding CoolDownBinding. */
public class Binding25 extends app.cooldown.databinding.CoolDownBinding {

    public Binding25(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
