package app.cleanup.databinding2.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.cleanup_fragment_header_container as app.cleanup.databinding2.CleanApkContinuation names it: the binding its page already uses, CleanupBinding. */
public class CleanupFragmentHeaderContainerBinding extends app.cleanup.databinding2.databinding.CleanupBinding {

    public CleanupFragmentHeaderContainerBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
