package app.binding.mapper.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.dust_fragment_head as app.binding.mapper.DataBinderMapperImpl names it; no built file reads its views through it. */
public class LayoutResultBinding extends app.ads.core.databinding.RootBinding {

    public LayoutResultBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
