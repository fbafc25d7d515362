package app.feature.mine.binding.impl;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.mine_item_menu as app.mine.binding.impl.MineDataBinderMapperImpl names it: a menu row's binding, MineMenuItemBinding. */
public class FragmentMainBinding extends app.module.feature.mine.databinding.MineMenuItemBinding {

    public FragmentMainBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
