package app.ui.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.camera_home_ad_dialog as app.camera.compress.AnimationHost names it: the home ad dialog's binding, CameraHomeAdBinding. */
public class CameraHomeAdDialogBinding extends app.ui.binding.CameraHomeAdBinding {

    public CameraHomeAdDialogBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
