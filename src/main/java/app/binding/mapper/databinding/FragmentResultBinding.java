package app.binding.mapper.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.drarerio_item_gallery_preview as app.binding.mapper.DataBinderMapperImpl names it: the layout's binding PhotoBinding. */
public class FragmentResultBinding extends app.cleanup.databinding3.binding.PhotoBinding {

    public FragmentResultBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
