/*
 * Inflates the wallpaper grid layout and finds its RecyclerView, attaching the binding to the
 * root.
 */
package com.example.app.wallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.NoVariableBinding;
import app.cleaner.R;

/** Binding of R.layout.wallpaper_fragment_tab, one type's wallpaper grid. No variables. */
public class WallpaperFragmentTabBinding extends NoVariableBinding {
    public final RecyclerView recyclerView;

    public WallpaperFragmentTabBinding(View root) {
        // The cast types the null component as a DataBindingComponent.
        super((androidx.databinding.DataBindingComponent) null, root, 0);
        recyclerView = root.findViewById(R.id.wallpaper_grid);
        root.setTag(null);
        setRootTag(root);
    }

    /**
     * Binds whatever LayoutInflater returns: the layout root when attach is false, and the parent
     * when attach is true with a parent given.
     */
    public static WallpaperFragmentTabBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        return new WallpaperFragmentTabBinding(inflater.inflate(R.layout.wallpaper_fragment_tab, parent, attach));
    }
}
