package app.cleanup.databinding3.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.drarerio_dialog_video as app.cleanup.databinding3.CleanupDataBinderMapper names it: the binned video dialog's binding, VideoBinding. */
public class DialogVideoBinding extends app.cleanup.databinding3.binding.VideoBinding {

    public DialogVideoBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
