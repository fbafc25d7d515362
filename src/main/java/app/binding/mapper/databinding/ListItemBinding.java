package app.binding.mapper.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.scenes_item_landing_guide_card as app.binding.mapper.DataBinderMapperImpl names it; no built file reads its views through it. */
public class ListItemBinding extends app.ads.core.databinding.RootBinding {

    public ListItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
