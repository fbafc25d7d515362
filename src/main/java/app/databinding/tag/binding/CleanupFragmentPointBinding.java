package app.databinding.tag.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.ads.core.databinding.RootBinding;

/** Binding of R.layout.cleanup_fragment_point as app.databinding.tag.LayoutMapper names it; no built file reads its views through it. */
public class CleanupFragmentPointBinding extends RootBinding {

    public CleanupFragmentPointBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
