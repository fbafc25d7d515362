package app.binding.mapper.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.scenes_fragment_task as app.binding.mapper.DataBinderMapperImpl names it: the layout's binding TaskBinding. */
public class FadeOverlayBinding extends app.ui.databinding.TaskBinding {

    public FadeOverlayBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
