package app.photo.feature.binding.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.photo_magic_dialog_loading_result as app.photo.feature.binding.AnimationOverlay names it: the effect's loading dialog's binding, FragmentResultBinding. */
public class PhotoMagicDialogLoadingResultBinding extends app.databinding2.FragmentResultBinding {

    public PhotoMagicDialogLoadingResultBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
