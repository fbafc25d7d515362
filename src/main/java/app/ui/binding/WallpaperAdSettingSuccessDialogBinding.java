package app.ui.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.wallpaper_ad_setting_success_dialog as app.camera.compress.AnimationHost names it: the success dialog's binding. */
public class WallpaperAdSettingSuccessDialogBinding extends app.camera.compress.main.databinding.WallpaperAdSettingSuccessDialogBinding {

    public WallpaperAdSettingSuccessDialogBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
