package app.quavilor.feature.board.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;

import app.binding.NoVariableBinding;
import app.quavilor.feature.board.R;

/**
 * Binding of R.layout.quavilor__layout_search_result, the search's result page: its toolbar, the
 * web view that shows the result, and the button that loads it again. No variables.
 */
public class SearchResultBinding extends NoVariableBinding {
    public final Toolbar toolbar;
    public final WebView webView;
    public final View retryButton;

    public SearchResultBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        toolbar = root.findViewById(R.id.search_result_toolbar);
        webView = root.findViewById(R.id.search_result_web_view);
        retryButton = root.findViewById(R.id.search_result_retry);
    }
}
