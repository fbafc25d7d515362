package app.ui.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.magic_dialog_tips as app.camera.compress.AnimationHost names it: the tips dialog's binding. */
public class MagicDialogTipsBinding extends app.camera.compress.main.databinding.MagicDialogTipsBinding {

    public MagicDialogTipsBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
