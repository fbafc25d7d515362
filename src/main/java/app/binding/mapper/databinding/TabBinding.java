package app.binding.mapper.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.scenes_item_security_check as app.binding.mapper.DataBinderMapperImpl names it; no built file reads its views through it. */
public class TabBinding extends app.ads.core.databinding.RootBinding {

    public TabBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
