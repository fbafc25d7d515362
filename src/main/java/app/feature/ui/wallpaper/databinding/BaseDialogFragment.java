package app.feature.ui.wallpaper.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.wallpaper_dialog_lock_screen_tip as app.feature.ui.wallpaper.DataBinderMapperImpl names it: the lock-screen choice's binding, WallpaperDialogLockScreenTipBinding. */
public class BaseDialogFragment extends app.binder.WallpaperDialogLockScreenTipBinding {

    public BaseDialogFragment(DataBindingComponent bindingComponent, View root) {
        super(root);
    }
}
