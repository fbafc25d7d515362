package app.binding.mapper.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.scenes_fragment_landing_header_one_key_clean as app.binding.mapper.DataBinderMapperImpl names it; no built file reads its views through it. */
public class Binding42 extends app.ads.core.databinding.RootBinding {

    public Binding42(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
