/*
 * Holds the wallpaper success dialog's animation view, ad container and button, each found by id
 * in the constructor. inflate builds the layout and then wraps it.
 */
package app.camera.compress.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;

import com.airbnb.lottie.LottieAnimationView;

import app.R;
import app.binding.NoVariableBinding;

/** Binding of R.layout.wallpaper_ad_setting_success_dialog (app.ui.dialog.WallpaperAdSuccessDialog): its animation, the ad's container and its button. */
public class WallpaperAdSettingSuccessDialogBinding extends NoVariableBinding {
    public final LottieAnimationView lottieAnimationView;
    /**
     * findViewById's generic return is cast to ViewGroup at this assignment, so the view with this
     * id must be a ViewGroup or the constructor throws ClassCastException.
     */
    public final ViewGroup container;
    public final View success;

    public WallpaperAdSettingSuccessDialogBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        lottieAnimationView = root.findViewById(R.id.wallpaper_ad_success_animation);
        container = root.findViewById(R.id.wallpaper_ad_success_container);
        success = root.findViewById(R.id.wallpaper_ad_success_button);
        root.setTag(null);
        setRootTag(root);
    }

    public static WallpaperAdSettingSuccessDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.wallpaper_ad_setting_success_dialog, parent, attachToParent);
        // With attachToParent true the inflater hands back parent, so the dialog's root is
        // parent's last child, the one just added.
        return new WallpaperAdSettingSuccessDialogBinding(null, attachToParent ? parent.getChildAt(parent.getChildCount() - 1) : root);
    }
}
