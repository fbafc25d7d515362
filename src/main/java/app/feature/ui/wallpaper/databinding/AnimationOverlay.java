package app.feature.ui.wallpaper.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.wallpaper_dialog_ani as app.feature.ui.wallpaper.DataBinderMapperImpl names it: the "applying" dialog's binding, WallpaperDialogAniBinding. */
public class AnimationOverlay extends com.app.core.wallpaper.databinding.WallpaperDialogAniBinding {

    public AnimationOverlay(DataBindingComponent bindingComponent, View root) {
        super(root);
    }
}
