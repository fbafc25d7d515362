package app.binding.mapper.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.scenes_fragment_landing_header_speed as app.binding.mapper.DataBinderMapperImpl names it: the layout's binding SpeedSceneBinding. */
public class Binding44 extends app.ui.databinding.SpeedSceneBinding {

    public Binding44(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
