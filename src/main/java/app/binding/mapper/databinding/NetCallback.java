package app.binding.mapper.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.layout_new_title_bar as app.binding.mapper.DataBinderMapperImpl names it: the layout's binding UserManager. */
public class NetCallback extends app.ui.databinding.UserManager {

    public NetCallback(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
