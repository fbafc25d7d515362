package app.binding.mapper.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.scenes_fragment_landing_content_one_news as app.binding.mapper.DataBinderMapperImpl names it; no built file reads its views through it. */
public class Binding34 extends app.ads.core.databinding.RootBinding {

    public Binding34(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
