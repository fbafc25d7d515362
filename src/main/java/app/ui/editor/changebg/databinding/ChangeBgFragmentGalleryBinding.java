package app.ui.editor.changebg.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.change_bg_fragment_gallery as app.changebg.binding.ChangeBgBinderFactory names it: the photo picker's binding. */
public class ChangeBgFragmentGalleryBinding extends app.photo.edit.changebg.databinding.ChangeBgFragmentGalleryBinding {

    public ChangeBgFragmentGalleryBinding(DataBindingComponent bindingComponent, View root) {
        super(root);
    }
}
