package app.binding.mapper.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.scenes_layout_header_ap as app.binding.mapper.DataBinderMapperImpl names it; no built file reads its views through it. */
public class MenuBinding extends app.ads.core.databinding.RootBinding {

    public MenuBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
