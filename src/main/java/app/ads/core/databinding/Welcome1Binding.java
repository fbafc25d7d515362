package app.ads.core.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.open__layout_welcome1 (app.databinding3.DataBinderMapperImpl makes it); no built file reads its views yet. */
public class Welcome1Binding extends RootBinding {

    public Welcome1Binding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
