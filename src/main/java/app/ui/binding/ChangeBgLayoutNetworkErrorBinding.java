package app.ui.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.change_bg_layout_network_error as app.camera.compress.AnimationHost names it: no built file reads its views through it. */
public class ChangeBgLayoutNetworkErrorBinding extends app.ads.core.databinding.RootBinding {

    public ChangeBgLayoutNetworkErrorBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
