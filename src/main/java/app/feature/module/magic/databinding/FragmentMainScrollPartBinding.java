package app.feature.module.magic.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.magic_fragment_main_scroll_part as app.magic.databinding.MagicDataBinderMapper names it: no built file reads its views through it. */
public class FragmentMainScrollPartBinding extends app.ads.core.databinding.RootBinding {

    public FragmentMainScrollPartBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
