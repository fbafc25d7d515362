package app.photo.feature.binding.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.photo_fragment_model_picture as app.photo.feature.binding.AnimationOverlay names it: no built file reads its views through it. */
public class PhotoFragmentModelPictureBinding extends app.ads.core.databinding.RootBinding {

    public PhotoFragmentModelPictureBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
