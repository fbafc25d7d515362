package app.binding.mapper.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.scenes_activity_envelope_test as app.binding.mapper.DataBinderMapperImpl names it; no built file reads its views through it. */
public class Binding22 extends app.ads.core.databinding.RootBinding {

    public Binding22(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
