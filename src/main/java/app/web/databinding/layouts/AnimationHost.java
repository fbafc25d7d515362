package app.web.databinding.layouts;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;

import app.pipe.sense.web.databinding.WebLayoutBinding;

/** WebViewBinding's base under the name it extends: the web page's binding, WebLayoutBinding. */
public abstract class AnimationHost extends WebLayoutBinding {

    protected AnimationHost(Object bindingComponent, View root, int localFieldCount,
                            LinearLayout linearContainer, Button button, WebView webView) {
        super(bindingComponent, root, localFieldCount, linearContainer, button, webView);
    }
}
