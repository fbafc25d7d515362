package app.ui.editor.changebg.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.change_bg_fragment_gallery as app.changebg.binding.ChangeBgBinderFactory names it: no built file reads its views through it. */
public class ChangeBgFragmentGalleryBinding extends app.ads.core.databinding.RootBinding {

    public ChangeBgFragmentGalleryBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
