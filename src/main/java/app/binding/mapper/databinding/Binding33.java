package app.binding.mapper.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.scenes_fragment_landing_content_one_key_clean as app.binding.mapper.DataBinderMapperImpl names it: the layout's binding CleanLandingBinding. */
public class Binding33 extends app.ui.scenes.databinding.CleanLandingBinding {

    public Binding33(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
