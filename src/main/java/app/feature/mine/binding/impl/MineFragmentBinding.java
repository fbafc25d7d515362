package app.feature.mine.binding.impl;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.mine_fragment_mine as app.mine.binding.impl.MineDataBinderMapperImpl names it: the mine page's binding, MineHomeBinding. */
public class MineFragmentBinding extends app.auth.signin.databinding.MineHomeBinding {

    public MineFragmentBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
