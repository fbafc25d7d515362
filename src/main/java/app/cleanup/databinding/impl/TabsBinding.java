package app.cleanup.databinding.impl;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.cleanup_tabs as app.cleanup.databinding.CleanupDataBinderMapper names it: no built file reads its views through it. */
public class TabsBinding extends app.ads.core.databinding.RootBinding {

    public TabsBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
