package app.news.databinding.impl;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.news.R;

/**
 * Binding of R.layout.news_fragment_hot_news, the keyword hot-news page: close button, pull to
 * refresh around the list, and the error view that reloads. No variables.
 */
public class FragmentHotNewsBinding extends ViewDataBinding {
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

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
