package app.cleanup.databinding2.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.cleanup_menu_item_style_01 as app.cleanup.databinding2.CleanApkContinuation names it: the binding its page already uses, MenuItemBinding3. */
public class CleanupMenuItemStyle01Binding extends app.cleanup.ui.databinding.MenuItemBinding3 {

    public CleanupMenuItemStyle01Binding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
