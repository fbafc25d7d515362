package modules.core.main.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.ads.core.databinding.RootBinding;

/** Binding of R.layout.ul__layout_unlock_ad_video as app.databinding.AppDataBinderMapper names it; no built file reads its views through it. */
public class LayoutUnlockAdVideoBinding extends RootBinding {

    public LayoutUnlockAdVideoBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
