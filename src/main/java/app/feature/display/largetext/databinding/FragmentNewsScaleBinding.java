package app.feature.display.largetext.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.quavilor_fragment_news_scale as app.feature.display.largetext.DataBinderMapperImpl names it: no built file reads its views through it. */
public class FragmentNewsScaleBinding extends app.ads.core.databinding.RootBinding {

    public FragmentNewsScaleBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
