package app.common.lib.databinding.impl;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.libcommon_intro_guide_dialog as libcommon.databinding.LibcommonDataBinderMapper names it; no built file reads its views through it. */
public class IntroGuideDialogBinding extends app.ads.core.databinding.RootBinding {

    public IntroGuideDialogBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
