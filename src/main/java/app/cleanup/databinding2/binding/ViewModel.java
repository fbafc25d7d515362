package app.cleanup.databinding2.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.cleanup_fragment_home_os as app.cleanup.databinding2.CleanApkContinuation names it: no built file reads its views through it. */
public class ViewModel extends app.ads.core.databinding.RootBinding {

    public ViewModel(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
