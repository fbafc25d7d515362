package app.cleanup.databinding2.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.cleanup_menu_item_plus as app.cleanup.databinding2.CleanApkContinuation names it: the binding its page already uses, MenuPlusItemBinding. */
public class CleanupMenuItemPlusBinding extends app.cleanup.ui.databinding.MenuPlusItemBinding {

    public CleanupMenuItemPlusBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
