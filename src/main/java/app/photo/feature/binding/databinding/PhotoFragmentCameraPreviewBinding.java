package app.photo.feature.binding.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.photo_fragment_camera_preview as app.photo.feature.binding.AnimationOverlay names it: the magic camera's binding. */
public class PhotoFragmentCameraPreviewBinding extends app.camera.photo.ui.databinding.PhotoFragmentCameraPreviewBinding {

    public PhotoFragmentCameraPreviewBinding(DataBindingComponent bindingComponent, View root) {
        super(root);
    }
}
