package app.news.databinding.impl;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;

import app.binding.NoVariableBinding;
import app.news.databinding.ResourceIds;

/**
 * Binding of R.layout.news_fragment_container, the news host: the container of the chosen news
 * page and the loading view that shows while there is none. No variables.
 */
public class FragmentHostBinding extends NoVariableBinding {
    public final FrameLayout fragmentContainer;
    public final View containerView;

    public FragmentHostBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        fragmentContainer = root.findViewById(ResourceIds.container_layout);
        containerView = root.findViewById(ResourceIds.loading_pb);
        setRootTag(root);
    }
}
