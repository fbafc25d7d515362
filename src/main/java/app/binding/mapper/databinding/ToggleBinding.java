package app.binding.mapper.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.scenes_item_home_footer as app.binding.mapper.DataBinderMapperImpl names it; no built file reads its views through it. */
public class ToggleBinding extends app.ads.core.databinding.RootBinding {

    public ToggleBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
