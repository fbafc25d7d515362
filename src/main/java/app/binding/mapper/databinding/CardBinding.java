package app.binding.mapper.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.scenes_item_landing_guide as app.binding.mapper.DataBinderMapperImpl names it: the layout's binding ItemLandingGuideBinding. */
public class CardBinding extends app.cleanup.ui.databinding.ItemLandingGuideBinding {

    public CardBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
