package app.ui.editor.changebg.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.change_bg_activity_main as app.changebg.binding.ChangeBgBinderFactory names it: the background screen's binding. */
public class ChangeBgActivityMainBinding extends app.changebg.main.background.databinding.ChangeBgActivityMainBinding {

    public ChangeBgActivityMainBinding(DataBindingComponent bindingComponent, View root) {
        super(root);
    }
}
