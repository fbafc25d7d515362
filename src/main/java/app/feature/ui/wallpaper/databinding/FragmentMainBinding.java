package app.feature.ui.wallpaper.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.wallpaper_fragment_tab as app.feature.ui.wallpaper.DataBinderMapperImpl names it: a type's grid's binding, WallpaperFragmentTabBinding. */
public class FragmentMainBinding extends com.example.app.wallpaper.databinding.WallpaperFragmentTabBinding {

    public FragmentMainBinding(DataBindingComponent bindingComponent, View root) {
        super(root);
    }
}
