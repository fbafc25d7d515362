package app.cleanup.databinding2.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.vest_clean_header as app.cleanup.databinding2.CleanApkContinuation names it: the binding its page already uses, VestCleanHeaderBinding. */
public class VestCleanHeaderBinding extends app.cleanup.main.databinding.VestCleanHeaderBinding {

    public VestCleanHeaderBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
