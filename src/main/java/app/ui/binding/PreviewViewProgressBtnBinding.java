package app.ui.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.preview_view_progress_btn as app.camera.compress.AnimationHost names it: the progress button's binding, UserManager. */
public class PreviewViewProgressBtnBinding extends com.camera.compress.preview.binding.UserManager {

    public PreviewViewProgressBtnBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
