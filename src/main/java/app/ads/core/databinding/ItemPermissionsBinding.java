package app.ads.core.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.ui.spans.databinding.PermissionItemBinding;

/** Binding of R.layout.open__item_permissions as app.databinding3.DataBinderMapperImpl names it: the consent dialog's PermissionItemBinding. */
public class ItemPermissionsBinding extends PermissionItemBinding {

    public ItemPermissionsBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
