package app.binding.mapper.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.notify_fragment_app as app.binding.mapper.DataBinderMapperImpl names it: the layout's binding ResultHolder. */
public class BindingHolder extends app.ui.databinding.ResultHolder {

    public BindingHolder(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
