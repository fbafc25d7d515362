package app.binding.mapper.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.scenes_fragment_landing_content_card as app.binding.mapper.DataBinderMapperImpl names it; no built file reads its views through it. */
public class Binding30 extends app.ads.core.databinding.RootBinding {

    public Binding30(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
