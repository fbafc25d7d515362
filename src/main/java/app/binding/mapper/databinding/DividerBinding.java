package app.binding.mapper.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.scenes_item_task as app.binding.mapper.DataBinderMapperImpl names it: the layout's binding ItemTaskBinding. */
public class DividerBinding extends app.ui.databinding.ItemTaskBinding {

    public DividerBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
