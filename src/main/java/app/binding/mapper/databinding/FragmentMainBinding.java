package app.binding.mapper.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.cleanup_item_junk_detail_parent as app.binding.mapper.DataBinderMapperImpl names it: the layout's binding JunkDetailParentBinding. */
public class FragmentMainBinding extends app.cleanup.ui.databinding.JunkDetailParentBinding {

    public FragmentMainBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
