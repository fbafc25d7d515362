package app.binding.mapper.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.scenes_permission_dialog as app.binding.mapper.DataBinderMapperImpl names it: the layout's binding PermissionDialogBinding. */
public class PanelBinding extends app.ui.databinding.PermissionDialogBinding {

    public PanelBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
