package app.cleanup.databinding2.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.clean_lottie_header_style_01 as app.cleanup.databinding2.CleanApkContinuation names it: no built file reads its views through it. */
public class CleanLottieHeaderStyle01Binding extends app.ads.core.databinding.RootBinding {

    public CleanLottieHeaderStyle01Binding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
