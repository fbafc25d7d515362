package app.binding.mapper.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.magnifier_fragment as app.binding.mapper.DataBinderMapperImpl names it; no built file reads its views through it. */
public class WallpaperRecommendDialogBinding extends app.ads.core.databinding.RootBinding {

    public WallpaperRecommendDialogBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
