package app.pipe.sense.web.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import app.router.facade.WebViewController;
import app.web.databinding.layouts.WebViewBinding;
import com.app.module.web.R;

/**
 * The web page's binding (layout R.layout.pi__layout_web, bound by WebViewBinding): the error
 * container with its reload button, the web view, and the page's controller ({@code viewModel}).
 */
public abstract class WebLayoutBinding extends ViewDataBinding {
    public final LinearLayout linearContainer;
    public final Button button;
    public final WebView webView;
    protected WebViewController mController;

    protected WebLayoutBinding(Object bindingComponent, View root, int localFieldCount,
                               LinearLayout linearContainer, Button button, WebView webView) {
        super(bindingComponent, root, localFieldCount);
        this.linearContainer = linearContainer;
        this.button = button;
        this.webView = webView;
    }

    public static WebLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return new WebViewBinding(null, inflater.inflate(R.layout.pi__layout_web, parent, attachToParent));
    }

    public abstract void setController(WebViewController controller);

    public WebViewController getViewModel() {
        return mController;
    }

    /** The controller under the name WebFragment sets it. */
    public void setViewModel(WebViewController controller) {
        setController(controller);
    }
}
