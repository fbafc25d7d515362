package modules.core.main.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.main.core.databinding.NfFragmentScenesBinding;

/** Binding of R.layout.nf_fragment_scenes as app.databinding.AppDataBinderMapper names it: the pop-up host's NfFragmentScenesBinding. */
public class FragmentTabBinding extends NfFragmentScenesBinding {

    public FragmentTabBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
