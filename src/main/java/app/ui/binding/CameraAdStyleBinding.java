package app.ui.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.camera_ad_style as app.camera.compress.AnimationHost names it: the ad card style's binding, BaseAdapter. */
public class CameraAdStyleBinding extends app.ui.binding.BaseAdapter {

    public CameraAdStyleBinding(DataBindingComponent bindingComponent, View root) {
        super(root);
    }
}
