package app.cleanup.databinding2.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.cleanup_header_lotties as app.cleanup.databinding2.CleanApkContinuation names it: no built file reads its views through it. */
public class ViewModelProvider extends app.ads.core.databinding.RootBinding {

    public ViewModelProvider(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
