package app.binding.mapper.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.cleanup_item_junk_detail_child as app.binding.mapper.DataBinderMapperImpl names it: the layout's binding JunkDetailChildBinding. */
public class Binding04 extends app.cleanup.ui.databinding.JunkDetailChildBinding {

    public Binding04(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
