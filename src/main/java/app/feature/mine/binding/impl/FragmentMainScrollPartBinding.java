package app.feature.mine.binding.impl;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.mine_item_menu_detail as app.mine.binding.impl.MineDataBinderMapperImpl names it: a profile row's binding, FragmentBinding. */
public class FragmentMainScrollPartBinding extends com.app.mine.impl.databinding.FragmentBinding {

    public FragmentMainScrollPartBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
