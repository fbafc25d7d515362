package app.binding.mapper.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.scenes_layout_ap_share as app.binding.mapper.DataBinderMapperImpl names it; no built file reads its views through it. */
public class ToolbarBinding extends app.ads.core.databinding.RootBinding {

    public ToolbarBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
