package app.news.databinding.impl;

import android.view.View;
import app.binding.NoVariableBinding;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.news.R;

/**
 * Binding of R.layout.news_fragment_hot_news, the keyword hot-news page: close button, pull to
 * refresh around the list, and the error view that reloads. No variables.
 */
public class FragmentHotNewsBinding extends NoVariableBinding {
    public final View closeButton;
    public final SwipeRefreshLayout refreshLayout;
    public final RecyclerView recyclerView;
    public final View errorView;

    public FragmentHotNewsBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        closeButton = root.findViewById(R.id.news_hot_close);
        refreshLayout = root.findViewById(R.id.news_hot_refresh);
        recyclerView = root.findViewById(R.id.news_hot_list);
        errorView = root.findViewById(R.id.news_hot_error);
    }
}
