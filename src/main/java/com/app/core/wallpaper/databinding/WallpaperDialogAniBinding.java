/*
 * Wraps the inflated dialog layout and keeps its animation view; inflate creates the view and the
 * binding in one call.
 */
package com.app.core.wallpaper.databinding;

import android.view.LayoutInflater;
import app.binding.NoVariableBinding;
import android.view.View;
import android.view.ViewGroup;

import com.airbnb.lottie.LottieAnimationView;

import app.cleaner.R;

/** Binding of R.layout.wallpaper_dialog_ani, the "applying" dialog: its animation. No variables. */
public class WallpaperDialogAniBinding extends NoVariableBinding {
    public final LottieAnimationView animationView;

    public WallpaperDialogAniBinding(View root) {
        super((androidx.databinding.DataBindingComponent) null, root, 0);
        // This is null when the layout has no wallpaper_animation view.
        animationView = root.findViewById(R.id.wallpaper_animation);
        // The root's plain tag is cleared, then setRootTag ties the root to this binding.
        root.setTag(null);
        setRootTag(root);
    }

    public static WallpaperDialogAniBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        return new WallpaperDialogAniBinding(inflater.inflate(R.layout.wallpaper_dialog_ani, parent, attach));
    }
}
