package app.ui.editor.changebg.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.change_bg_layout_edit_image_part2 as app.changebg.binding.ChangeBgBinderFactory names it: no built file reads its views through it. */
public class FragmentToastDialogBinding extends app.ads.core.databinding.RootBinding {

    public FragmentToastDialogBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
