package app.binding.mapper.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.scenes_activity_scenes_container as app.binding.mapper.DataBinderMapperImpl names it; no built file reads its views through it. */
public class ViewModel extends app.ads.core.databinding.RootBinding {

    public ViewModel(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
