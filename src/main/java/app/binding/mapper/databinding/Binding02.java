package app.binding.mapper.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.audio_fragment as app.binding.mapper.DataBinderMapperImpl names it: the layout's binding AudioFragmentBinding. */
public class Binding02 extends app.melsaro.databinding.AudioFragmentBinding {

    public Binding02(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
