package app.cleanup.databinding2.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.cleanup_menu_plus_template_01 as app.cleanup.databinding2.CleanApkContinuation names it: no built file reads its views through it. */
public class CleanupMenuPlusTemplate01Binding extends app.ads.core.databinding.RootBinding {

    public CleanupMenuPlusTemplate01Binding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
