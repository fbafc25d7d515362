package app.feature.module.magic.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.magic_layout_result as app.magic.databinding.MagicDataBinderMapper names it: no built file reads its views through it. */
public class LayoutResultBinding extends app.ads.core.databinding.RootBinding {

    public LayoutResultBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
