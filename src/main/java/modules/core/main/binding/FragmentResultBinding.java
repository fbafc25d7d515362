package modules.core.main.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.databinding.FragmentBatteryPreBinding;

/** Binding of R.layout.nf_fragment_scenes_batrry_pre as app.databinding.AppDataBinderMapper names it: the battery pop-up page's binding. */
public class FragmentResultBinding extends FragmentBatteryPreBinding {

    public FragmentResultBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
