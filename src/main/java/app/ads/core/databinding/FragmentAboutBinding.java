package app.ads.core.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.open_fragment_about (app.databinding3.DataBinderMapperImpl makes it); no built file reads its views yet. */
public class FragmentAboutBinding extends RootBinding {

    public FragmentAboutBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
