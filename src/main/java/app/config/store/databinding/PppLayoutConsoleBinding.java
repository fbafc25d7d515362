package app.config.store.databinding;

import android.view.View;
import app.binding.NoVariableBinding;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of R.layout.ppp_layout_console (app.config.store.SecurityConfig makes it). No file reads its views or
 * sets a variable of it, so the layout holds its root alone.
 */
public class PppLayoutConsoleBinding extends NoVariableBinding {

    public PppLayoutConsoleBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        root.setTag(null);
        setRootTag(root);
    }
}
