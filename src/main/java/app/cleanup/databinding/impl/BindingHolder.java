package app.cleanup.databinding.impl;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.cleanup_sort_item as app.cleanup.databinding.CleanupDataBinderMapper names it: a sort row's binding, SortItemBinding. */
public class BindingHolder extends app.ui.binding2.SortItemBinding {

    public BindingHolder(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
