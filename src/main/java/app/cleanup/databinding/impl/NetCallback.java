package app.cleanup.databinding.impl;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.cleanup_item_media_catogry as app.cleanup.databinding.CleanupDataBinderMapper names it: a media category row's binding, MediaCategoryBinding. */
public class NetCallback extends app.ui.binding2.MediaCategoryBinding {

    public NetCallback(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
