package app.ui.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.camera_ad_style2 as app.camera.compress.AnimationHost names it: the second ad style's binding, CameraAdStyle2Binding. */
public class CameraAdStyle2Binding2 extends app.ui.binding.CameraAdStyle2Binding {

    public CameraAdStyle2Binding2(DataBindingComponent bindingComponent, View root) {
        super(root);
    }
}
