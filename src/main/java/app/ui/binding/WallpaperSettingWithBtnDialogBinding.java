package app.ui.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.wallpaper_setting_with_btn_dialog as app.camera.compress.AnimationHost names it: the wallpaper setting dialog's binding, WallpaperSettingBinding. */
public class WallpaperSettingWithBtnDialogBinding extends app.ui.binding.WallpaperSettingBinding {

    public WallpaperSettingWithBtnDialogBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
