package app.ads.core.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.open__item_permissions (app.databinding3.DataBinderMapperImpl makes it); no built file reads its views yet. */
public class ItemPermissionsBinding extends RootBinding {

    public ItemPermissionsBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
