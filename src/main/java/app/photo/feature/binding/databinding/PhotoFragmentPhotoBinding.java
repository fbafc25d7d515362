package app.photo.feature.binding.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.photo_fragment_photo as app.photo.feature.binding.AnimationOverlay names it: the photo grid's binding. */
public class PhotoFragmentPhotoBinding extends com.app.camera.photo.databinding.PhotoFragmentPhotoBinding {

    public PhotoFragmentPhotoBinding(DataBindingComponent bindingComponent, View root) {
        super(root);
    }
}
