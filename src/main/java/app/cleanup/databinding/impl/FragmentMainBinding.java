package app.cleanup.databinding.impl;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.cleanup_fragment_img_clean as app.cleanup.databinding.CleanupDataBinderMapper names it: the pictures page's binding, FragmentDeleteBinding. */
public class FragmentMainBinding extends app.ui.binding2.FragmentDeleteBinding {

    public FragmentMainBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
