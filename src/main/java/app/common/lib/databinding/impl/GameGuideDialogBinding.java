package app.common.lib.databinding.impl;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.libcommon_fragment_game_guide_dialog as libcommon.databinding.LibcommonDataBinderMapper names it; no built file reads its views through it. */
public class GameGuideDialogBinding extends app.ads.core.databinding.RootBinding {

    public GameGuideDialogBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
