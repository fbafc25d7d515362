package app.common.lib.databinding.impl;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.libcommon_fragment_stage_dialolg as libcommon.databinding.LibcommonDataBinderMapper names it; no built file reads its views through it. */
public class StageDialogBinding extends app.ads.core.databinding.RootBinding {

    public StageDialogBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
