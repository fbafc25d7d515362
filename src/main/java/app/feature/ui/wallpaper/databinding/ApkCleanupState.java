package app.feature.ui.wallpaper.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.wallpaper_fragment_detail as app.feature.ui.wallpaper.DataBinderMapperImpl names it: the detail page's binding, WallpaperFragmentDetailBinding. */
public class ApkCleanupState extends com.wallpaper.app.wallpaper.databinding.WallpaperFragmentDetailBinding {

    public ApkCleanupState(DataBindingComponent bindingComponent, View root) {
        super(root);
    }
}
