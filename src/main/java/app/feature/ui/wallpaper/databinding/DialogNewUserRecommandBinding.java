package app.feature.ui.wallpaper.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.wallpaper_fragment_main as app.feature.ui.wallpaper.DataBinderMapperImpl names it: the wallpaper screen's binding, WallpaperFragmentMainBinding. */
public class DialogNewUserRecommandBinding extends app.binder.databinding.WallpaperFragmentMainBinding {

    public DialogNewUserRecommandBinding(DataBindingComponent bindingComponent, View root) {
        super(root);
    }
}
