package app.binding.mapper.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.notify_dialog_permission as app.binding.mapper.DataBinderMapperImpl names it: the layout's binding NewsImage3Binding. */
public class Binding15 extends app.databinding.NewsImage3Binding {

    public Binding15(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
