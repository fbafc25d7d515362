package app.binding.mapper.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.notify_adapter_item_app as app.binding.mapper.DataBinderMapperImpl names it; no built file reads its views through it. */
public class FragmentState extends app.ads.core.databinding.RootBinding {

    public FragmentState(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
