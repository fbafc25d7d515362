package app.feature.module.magic.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.magic_fragment_main as app.magic.databinding.MagicDataBinderMapper names it: an effect type's template grid, app.magic.databinding.FragmentMainBinding. */
public class FragmentMainBinding extends app.magic.databinding.FragmentMainBinding {

    public FragmentMainBinding(DataBindingComponent bindingComponent, View root) {
        super(root);
    }
}
