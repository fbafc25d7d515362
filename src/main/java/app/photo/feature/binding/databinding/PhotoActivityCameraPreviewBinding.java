package app.photo.feature.binding.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.photo_activity_camera_preview as app.photo.feature.binding.AnimationOverlay names it: the preview's fragment frame, ViewFragmentBinding. */
public class PhotoActivityCameraPreviewBinding extends app.databinding2.ViewFragmentBinding {

    public PhotoActivityCameraPreviewBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
