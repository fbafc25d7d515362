package app.ads.core.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.open_dialog_ad (app.databinding3.DataBinderMapperImpl makes it); no built file reads its views yet. */
public class DialogAdBinding extends RootBinding {

    public DialogAdBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
