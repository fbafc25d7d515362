package app.ads.core.databinding;

import android.view.View;
import app.binding.NoVariableBinding;

import androidx.databinding.DataBindingComponent;

/**
 * Base of the bindings of app.databinding3.DataBinderMapperImpl's open_* layouts: a layout
 * without variables, whose root the binding holds.
 */
public abstract class RootBinding extends NoVariableBinding {

    protected RootBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        root.setTag(null);
        setRootTag(root);
    }
}
