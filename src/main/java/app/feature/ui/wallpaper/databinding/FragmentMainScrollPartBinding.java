package app.feature.ui.wallpaper.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.wallpaper_layout_network_error as app.feature.ui.wallpaper.DataBinderMapperImpl names it: no built file reads its views through it. */
public class FragmentMainScrollPartBinding extends app.ads.core.databinding.RootBinding {

    public FragmentMainScrollPartBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
