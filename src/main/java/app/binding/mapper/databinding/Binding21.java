package app.binding.mapper.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.picture_magnifier_fragment as app.binding.mapper.DataBinderMapperImpl names it; no built file reads its views through it. */
public class Binding21 extends app.ads.core.databinding.RootBinding {

    public Binding21(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
