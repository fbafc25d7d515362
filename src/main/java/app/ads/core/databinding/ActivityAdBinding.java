package app.ads.core.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.open_activity_ad (app.databinding3.DataBinderMapperImpl makes it); no built file reads its views yet. */
public class ActivityAdBinding extends RootBinding {

    public ActivityAdBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
