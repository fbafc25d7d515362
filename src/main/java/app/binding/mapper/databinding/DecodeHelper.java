package app.binding.mapper.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.notify_fragment_content as app.binding.mapper.DataBinderMapperImpl names it: the layout's binding NotifyFragmentContentBinding. */
public class DecodeHelper extends app.notify.databinding.NotifyFragmentContentBinding {

    public DecodeHelper(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
