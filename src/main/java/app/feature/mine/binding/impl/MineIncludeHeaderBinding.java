package app.feature.mine.binding.impl;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.mine_include_header as app.mine.binding.impl.MineDataBinderMapperImpl names it: no built file reads its views through it. */
public class MineIncludeHeaderBinding extends app.ads.core.databinding.RootBinding {

    public MineIncludeHeaderBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
