package app.ads.core.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.open__layout_welcome1_confirm (app.databinding3.DataBinderMapperImpl makes it); no built file reads its views yet. */
public class Welcome1ConfirmBinding extends RootBinding {

    public Welcome1ConfirmBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
