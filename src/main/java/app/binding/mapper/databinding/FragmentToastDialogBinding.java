package app.binding.mapper.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.dust_fragment as app.binding.mapper.DataBinderMapperImpl names it: the layout's binding NotifyCoverBinding. */
public class FragmentToastDialogBinding extends app.ui.databinding.NotifyCoverBinding {

    public FragmentToastDialogBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
