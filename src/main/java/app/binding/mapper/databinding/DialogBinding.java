package app.binding.mapper.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.scenes_item_menu_home as app.binding.mapper.DataBinderMapperImpl names it; no built file reads its views through it. */
public class DialogBinding extends app.ads.core.databinding.RootBinding {

    public DialogBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
