/*
 * Wraps an inflated photo grid layout and keeps its RecyclerView; inflate creates the view and the
 * binding in one call.
 */
package com.app.camera.photo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.NoVariableBinding;
import app.cleaner.R;

/** Binding of R.layout.photo_fragment_photo, the effect's photo grid. The layout has no variables. */
public class PhotoFragmentPhotoBinding extends NoVariableBinding {
    public final RecyclerView recyclerView;

    public PhotoFragmentPhotoBinding(View root) {
        super(null, root, 0);
        recyclerView = root.findViewById(R.id.recycler_view);
        // The root's plain tag is cleared, then setRootTag ties the root to this binding so the
        // view leads back to it.
        root.setTag(null);
        setRootTag(root);
    }

    public static PhotoFragmentPhotoBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return new PhotoFragmentPhotoBinding(inflater.inflate(R.layout.photo_fragment_photo, parent, attachToParent));
    }
}
