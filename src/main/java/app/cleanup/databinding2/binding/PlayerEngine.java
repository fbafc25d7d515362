package app.cleanup.databinding2.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.cleanup_menu_item_style_05 as app.cleanup.databinding2.CleanApkContinuation names it: the binding its page already uses, MenuItemBinding2. */
public class PlayerEngine extends app.ui.menu.databinding.MenuItemBinding2 {

    public PlayerEngine(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
