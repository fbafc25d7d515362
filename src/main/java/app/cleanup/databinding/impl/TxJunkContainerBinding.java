package app.cleanup.databinding.impl;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.cleanup_tx_junk_container as app.cleanup.databinding.CleanupDataBinderMapper names it: no built file reads its views through it. */
public class TxJunkContainerBinding extends app.ads.core.databinding.RootBinding {

    public TxJunkContainerBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
