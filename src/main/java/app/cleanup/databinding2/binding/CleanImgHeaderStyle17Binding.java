package app.cleanup.databinding2.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.clean_img_header_style_17 as app.cleanup.databinding2.CleanApkContinuation names it: no built file reads its views through it. */
public class CleanImgHeaderStyle17Binding extends app.ads.core.databinding.RootBinding {

    public CleanImgHeaderStyle17Binding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
