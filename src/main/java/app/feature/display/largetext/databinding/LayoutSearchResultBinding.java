package app.feature.display.largetext.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.quavilor__layout_search_result as app.feature.display.largetext.DataBinderMapperImpl names it: the search result page's binding, SearchResultBinding. */
public class LayoutSearchResultBinding extends app.quavilor.feature.board.databinding.SearchResultBinding {

    public LayoutSearchResultBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
