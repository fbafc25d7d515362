package app.cleanup.databinding2.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.cleanup_menu_item as app.cleanup.databinding2.CleanApkContinuation names it: the binding its page already uses, MenuItemBinding. */
public class CleanupMenuItemBinding extends app.ui.menu.databinding.MenuItemBinding {

    public CleanupMenuItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
