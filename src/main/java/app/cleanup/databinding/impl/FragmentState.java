package app.cleanup.databinding.impl;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.cleanup_item_media_clean as app.cleanup.databinding.CleanupDataBinderMapper names it: no built file reads its views through it. */
public class FragmentState extends app.ads.core.databinding.RootBinding {

    public FragmentState(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
