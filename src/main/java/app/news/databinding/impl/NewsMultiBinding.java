package app.news.databinding.impl;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import app.binding.NoVariableBinding;
import app.news.R;

/**
 * Binding of R.layout.news_fragment_news_multi, the tabbed news: the tabs over the pager of
 * channels (the pager is also named recyclerView, where the tabs observer hands it its adapter),
 * the loading view, the error view that reloads and the empty view. No variables.
 */
public class NewsMultiBinding extends NoVariableBinding {
    public final TabLayout tabLayout;
    public final ViewPager viewPager;
    public final ViewPager recyclerView;
    public final View loadingView;
    public final LayoutErrorBinding errorLayout;
    public final LayoutEmptyBinding emptyLayout;

    public NewsMultiBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        tabLayout = root.findViewById(R.id.news_multi_tabs);
        viewPager = root.findViewById(R.id.news_multi_pager);
        recyclerView = viewPager;
        loadingView = root.findViewById(R.id.news_multi_loading);
        errorLayout = new LayoutErrorBinding(root.findViewById(R.id.news_multi_error));
        emptyLayout = new LayoutEmptyBinding(root.findViewById(R.id.news_multi_empty));
        setRootTag(root);
    }
}
