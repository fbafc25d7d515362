package app.binding.mapper.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.scenes_fragment_landing_content_news as app.binding.mapper.DataBinderMapperImpl names it: the layout's binding LandingNewsBinding. */
public class Binding32 extends app.scenes.databinding.LandingNewsBinding {

    public Binding32(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
