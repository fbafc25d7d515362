/*
 * Finds the dialog's four views once, in the constructor, and keeps them as final fields; inflate
 * makes the layout and passes the view it returns to that constructor. The root then holds this
 * binding as its tag, so the binding can be got back from the view.
 */
package app.binder;

import android.view.LayoutInflater;
import app.binding.NoVariableBinding;
import android.view.View;
import android.view.ViewGroup;

import app.cleaner.R;

/**
 * Binding of R.layout.wallpaper_dialog_lock_screen_tip, where the wallpaper goes: lock screen,
 * home screen, both, or cancel. No variables.
 */
public class WallpaperDialogLockScreenTipBinding extends NoVariableBinding {
    public final View tvTextStyle;
    public final View btnLockOnly;
    public final View btnHomeOnly;
    public final View btnBoth;

    public WallpaperDialogLockScreenTipBinding(View root) {
        // The local field count is zero because this layout has no observed fields.
        super((androidx.databinding.DataBindingComponent) null, root, 0);
        // tvTextStyle holds the view whose id is wallpaper_cancel. Each field is null when the
        // layout has no view with its id.
        tvTextStyle = root.findViewById(R.id.wallpaper_cancel);
        btnLockOnly = root.findViewById(R.id.wallpaper_lock_only);
        btnHomeOnly = root.findViewById(R.id.wallpaper_home_only);
        btnBoth = root.findViewById(R.id.wallpaper_both);
        root.setTag(null);
        setRootTag(root);
    }

    public static WallpaperDialogLockScreenTipBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        return new WallpaperDialogLockScreenTipBinding(
                inflater.inflate(R.layout.wallpaper_dialog_lock_screen_tip, parent, attach));
    }
}
