package app.databinding.tag.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.ads.core.databinding.RootBinding;

/** Binding of R.layout.cleanup_fragment_app_manager_main as app.databinding.tag.LayoutMapper names it; no built file reads its views through it. */
public class CleanupFragmentAppManagerMainBinding extends RootBinding {

    public CleanupFragmentAppManagerMainBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
