package app.feature.display.largetext.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.quavilor__item_search_keys as app.feature.display.largetext.DataBinderMapperImpl names it: a hot word's binding, board's ItemSearchKeysBinding. */
public class ItemSearchKeysBinding extends app.core.module.board.databinding.ItemSearchKeysBinding {

    public ItemSearchKeysBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
