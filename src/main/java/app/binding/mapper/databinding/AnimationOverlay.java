package app.binding.mapper.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.audio_adapter_item as app.binding.mapper.DataBinderMapperImpl names it; no built file reads its views through it. */
public class AnimationOverlay extends app.ads.core.databinding.RootBinding {

    public AnimationOverlay(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
