/*
 * Exposes the wallpaper dialog's progress bar and two buttons, found once at construction, and
 * tags the root with the binding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingComponent;

import app.R;
import app.binding.NoVariableBinding;

/** Binding of R.layout.wallpaper_setting_with_btn_dialog (app.ui.dialog.WallpaperSettingDialog): progress and two buttons. */
public class WallpaperSettingBinding extends NoVariableBinding {
    public final ProgressBar progressBar;
    public final View negativeButton;
    public final View positiveButton;

    public WallpaperSettingBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        progressBar = root.findViewById(R.id.wallpaper_setting_progress);
        negativeButton = root.findViewById(R.id.wallpaper_setting_negative);
        positiveButton = root.findViewById(R.id.wallpaper_setting_positive);
        // The root's layout tag is cleared so setRootTag can mark it with this binding for later
        // lookup from the view.
        root.setTag(null);
        setRootTag(root);
    }
}
