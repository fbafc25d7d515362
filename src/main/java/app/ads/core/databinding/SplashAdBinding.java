package app.ads.core.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.open__layout_splash_ad (app.databinding3.DataBinderMapperImpl makes it); no built file reads its views yet. */
public class SplashAdBinding extends RootBinding {

    public SplashAdBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
