package app.scenes.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.R;
import app.binding.NoVariableBinding;

/** Binding of R.layout.scenes_fragment_landing_content_news, a result page's news area. No variables. */
public class LandingNewsBinding extends NoVariableBinding {

    public LandingNewsBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);

        root.setTag(null);
        setRootTag(root);
    }
}