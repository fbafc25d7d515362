package app.cleanup.databinding2.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.cleanup_menu_item_style_15 as app.cleanup.databinding2.CleanApkContinuation names it: no built file reads its views through it. */
public class CleanupMenuItemStyle15Binding extends app.ads.core.databinding.RootBinding {

    public CleanupMenuItemStyle15Binding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
