package app.cleanup.databinding2.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.cleanup_menu_shadow_view as app.cleanup.databinding2.CleanApkContinuation names it: no built file reads its views through it. */
public class CleanupMenuShadowViewBinding extends app.ads.core.databinding.RootBinding {

    public CleanupMenuShadowViewBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
