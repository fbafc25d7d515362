package app.binding.mapper.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.scenes_item_host_delay as app.binding.mapper.DataBinderMapperImpl names it: the layout's binding ItemHostDelayBinding. */
public class ButtonBinding extends app.ui.databinding.ItemHostDelayBinding {

    public ButtonBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
