package modules.core.main.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.ads.core.databinding.RootBinding;

/** Binding of R.layout.ec__layout_empty_screen as app.databinding.AppDataBinderMapper names it; no built file reads its views through it. */
public class AnimationOverlay extends RootBinding {

    public AnimationOverlay(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
