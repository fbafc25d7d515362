package app.feature.mine.binding.impl;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.mine_fragment_mine_detail as app.mine.binding.impl.MineDataBinderMapperImpl names it: the profile's binding, MineFragmentMineDetailBinding. */
public class MineFragmentDetailBinding extends com.app.module.mine.databinding.MineFragmentMineDetailBinding {

    public MineFragmentDetailBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
