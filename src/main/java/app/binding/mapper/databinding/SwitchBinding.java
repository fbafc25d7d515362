package app.binding.mapper.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.scenes_layout_setting_per_require as app.binding.mapper.DataBinderMapperImpl names it; no built file reads its views through it. */
public class SwitchBinding extends app.ads.core.databinding.RootBinding {

    public SwitchBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
