package app.binding.mapper.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.scenes_fragment_scenes_anim as app.binding.mapper.DataBinderMapperImpl names it: the layout's binding ScenesBinding. */
public class Binding49 extends app.scenes.anim.ui.ScenesBinding {

    public Binding49(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
