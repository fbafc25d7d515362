/*
 * Click handler that makes the view model load a page into the screen's WebView.
 */
package app.ui.browser.web;

import android.view.View;
import android.webkit.WebView;

import app.news.databinding.impl.PageBinding;
import app.text.StringDecoder;
import app.web.WebViewActivity;
import kotlin.jvm.internal.Intrinsics;

public final class LoadUrlClickListener implements View.OnClickListener {
    public final WebViewActivity owner;

    @Override
    public final void onClick(View view) {
        WebViewActivity owner = this.owner;
        WebViewActivity.Launcher launcher = WebViewActivity.launcher;
        Intrinsics.checkNotNullParameter(owner, StringDecoder.decode(new byte[]{}, 31));
        WebPageViewModel viewModel = (WebPageViewModel) owner.getViewModel();
        WebView webView = ((PageBinding) owner.getBinding()).webView;
        // The binding's WebView is checked for null before it is handed to openUrl.
        Intrinsics.checkNotNullExpressionValue(webView, StringDecoder.decode(new byte[]{}, 102));
        // The view model's last recorded URL comes first, and the activity's url field is used
        // when it is null. The click therefore reloads the current page, or else the page the
        // screen was opened with.
        String currentUrl = ((WebPageViewModel) owner.getViewModel()).currentUrl;
        viewModel.openUrl(webView, currentUrl == null ? owner.url : currentUrl);
    }

    public LoadUrlClickListener(WebViewActivity owner) {
        this.owner = owner;
    }
}
