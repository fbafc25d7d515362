package modules.core.main.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.ads.core.databinding.RootBinding;

/** Binding of R.layout.lsc__layout_dialog_lockscreen_container as app.databinding.AppDataBinderMapper names it; no built file reads its views through it. */
public class DialogNewUserRecommandBinding extends RootBinding {

    public DialogNewUserRecommandBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
