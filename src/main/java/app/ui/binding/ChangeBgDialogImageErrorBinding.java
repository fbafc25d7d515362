package app.ui.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.change_bg_dialog_image_error as app.camera.compress.AnimationHost names it: the image error dialog's binding, ChangeBgErrorBinding. */
public class ChangeBgDialogImageErrorBinding extends app.ui.binding.ChangeBgErrorBinding {

    public ChangeBgDialogImageErrorBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
