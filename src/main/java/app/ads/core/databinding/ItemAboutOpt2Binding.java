package app.ads.core.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.open_item_about_opt2 (app.databinding3.DataBinderMapperImpl makes it); no built file reads its views yet. */
public class ItemAboutOpt2Binding extends RootBinding {

    public ItemAboutOpt2Binding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
