package app.binding.mapper.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.magnifier_fragment as app.binding.mapper.DataBinderMapperImpl names it: the layout's binding MagnifierFragmentBinding. */
public class WallpaperRecommendDialogBinding extends app.gallery.databinding.MagnifierFragmentBinding {

    public WallpaperRecommendDialogBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
