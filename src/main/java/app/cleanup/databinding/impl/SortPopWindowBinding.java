package app.cleanup.databinding.impl;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.cleanup_sort_pop_window as app.cleanup.databinding.CleanupDataBinderMapper names it: no built file reads its views through it. */
public class SortPopWindowBinding extends app.ads.core.databinding.RootBinding {

    public SortPopWindowBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
