package app.cleanup.databinding.impl;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.cleanup_tencent_clean_header as app.cleanup.databinding.CleanupDataBinderMapper names it: no built file reads its views through it. */
public class TencentCleanHeaderBinding extends app.ads.core.databinding.RootBinding {

    public TencentCleanHeaderBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
