package app.feature.module.magic.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.magic_wallpaper_recommend_dialog as app.magic.databinding.MagicDataBinderMapper names it: no built file reads its views through it. */
public class WallpaperRecommendDialogBinding extends app.ads.core.databinding.RootBinding {

    public WallpaperRecommendDialogBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
