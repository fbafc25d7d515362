package app.cleanup.databinding.impl;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.cleanup_recommend_item as app.cleanup.databinding.CleanupDataBinderMapper names it: no built file reads its views through it. */
public class RecommendItemBinding extends app.ads.core.databinding.RootBinding {

    public RecommendItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
