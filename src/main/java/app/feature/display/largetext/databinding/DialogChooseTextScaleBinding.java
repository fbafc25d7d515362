package app.feature.display.largetext.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.quavilor_dialog_choose_text_scale as app.feature.display.largetext.DataBinderMapperImpl names it: no built file reads its views through it. */
public class DialogChooseTextScaleBinding extends app.ads.core.databinding.RootBinding {

    public DialogChooseTextScaleBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
