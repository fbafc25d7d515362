package modules.core.main.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.ads.core.databinding.RootBinding;

/** Binding of R.layout.nf_fragment_scenes_pre_apk as app.databinding.AppDataBinderMapper names it; no built file reads its views through it. */
public class LayoutResultBinding extends RootBinding {

    public LayoutResultBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
