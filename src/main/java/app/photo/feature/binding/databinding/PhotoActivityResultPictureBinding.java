package app.photo.feature.binding.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.photo_activity_result_picture as app.photo.feature.binding.AnimationOverlay names it: the picture screen's binding, PhotoBinding. */
public class PhotoActivityResultPictureBinding extends app.databinding2.PhotoBinding {

    public PhotoActivityResultPictureBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
