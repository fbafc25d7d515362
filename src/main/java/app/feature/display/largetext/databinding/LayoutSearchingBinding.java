package app.feature.display.largetext.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.quavilor__layout_searching as app.feature.display.largetext.DataBinderMapperImpl names it: no built file reads its views through it. */
public class LayoutSearchingBinding extends app.ads.core.databinding.RootBinding {

    public LayoutSearchingBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
