package app.news.databinding.impl;

import android.view.View;

import androidx.appcompat.widget.refresh.XSwipeRefreshLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.NoVariableBinding;
import app.news.R;

/**
 * Binding of R.layout.news_fragment_news_single, the single-channel news list: the list inside
 * pull to refresh (which also pages), the error view that reloads and the empty view. No variables.
 */
public class NewsSingleBinding extends NoVariableBinding {
    public final XSwipeRefreshLayout refreshLayout;
    public final RecyclerView recyclerView;
    public final LayoutErrorBinding errorLayout;
    public final LayoutEmptyBinding emptyLayout;

    public NewsSingleBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        refreshLayout = root.findViewById(R.id.news_single_refresh);
        recyclerView = root.findViewById(R.id.news_single_list);
        errorLayout = new LayoutErrorBinding(root.findViewById(R.id.news_single_error));
        emptyLayout = new LayoutEmptyBinding(root.findViewById(R.id.news_single_empty));
        setRootTag(root);
    }
}
