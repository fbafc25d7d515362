package app.ui.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.camera_ad_waterfall_style as app.camera.compress.AnimationHost names it: the waterfall ad style's binding, CleanApkContinuation. */
public class CameraAdWaterfallBinding extends app.ui.binding.CleanApkContinuation {

    public CameraAdWaterfallBinding(DataBindingComponent bindingComponent, View root) {
        super(root);
    }
}
