package modules.core.main.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.core.databinding.FragmentBinding;

/** Binding of R.layout.nf_fragment_scenes_result as app.databinding.AppDataBinderMapper names it: the pop-up result page's FragmentBinding. */
public class FragmentScenesResultBinding extends FragmentBinding {

    public FragmentScenesResultBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
