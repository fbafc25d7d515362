package app.binding.mapper.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.scenes_fragment_envelope_test as app.binding.mapper.DataBinderMapperImpl names it: the layout's binding EnvelopeTestBinding. */
public class Binding26 extends app.main.scenes.databinding.EnvelopeTestBinding {

    public Binding26(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
