package app.cleanup.databinding.impl;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.cleanup_fragment_tencent_clean as app.cleanup.databinding.CleanupDataBinderMapper names it: no built file reads its views through it. */
public class FragmentResultBinding extends app.ads.core.databinding.RootBinding {

    public FragmentResultBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
