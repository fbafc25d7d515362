package app.binding.mapper.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.notify_adapter_item_content as app.binding.mapper.DataBinderMapperImpl names it: the layout's binding NotifyAdapterItemContentBinding. */
public class Binding14 extends app.ui.databinding.NotifyAdapterItemContentBinding {

    public Binding14(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
