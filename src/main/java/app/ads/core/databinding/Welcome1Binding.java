package app.ads.core.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.ui.spans.databinding.WelcomeDialogBinding;

/** Binding of R.layout.open__layout_welcome1 as app.databinding3.DataBinderMapperImpl names it: the consent dialog's WelcomeDialogBinding. */
public class Welcome1Binding extends WelcomeDialogBinding {

    public Welcome1Binding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
