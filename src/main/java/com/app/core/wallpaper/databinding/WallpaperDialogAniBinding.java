package com.app.core.wallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import app.cleaner.R;

/** Binding of R.layout.wallpaper_dialog_ani, the "applying" dialog: its animation. No variables. */
public class WallpaperDialogAniBinding extends ViewDataBinding {
    public final LottieAnimationView animationView;

    public WallpaperDialogAniBinding(View root) {
        super((androidx.databinding.DataBindingComponent) null, root, 0);
        animationView = root.findViewById(R.id.wallpaper_animation);
        root.setTag(null);
        setRootTag(root);
    }

    public static WallpaperDialogAniBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        return new WallpaperDialogAniBinding(inflater.inflate(R.layout.wallpaper_dialog_ani, parent, attach));
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
