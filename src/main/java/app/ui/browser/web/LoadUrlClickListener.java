package app.ui.browser.web;

import android.view.View;
import android.webkit.WebView;

import app.news.databinding.impl.PageBinding;
import app.text.StringDecoder;
import app.web.WebViewActivity;
import o000Oo0O.oOOoOoOo.o00OoOo0.oOoo0o0_2;

public final class LoadUrlClickListener implements View.OnClickListener {
    public final WebViewActivity owner;

    @Override
    public final void onClick(View view) {
        WebViewActivity owner = this.owner;
        WebViewActivity.Launcher launcher = WebViewActivity.launcher;
        oOoo0o0_2.o00OoOo0(owner, StringDecoder.decode(new byte[]{}, 31));
        WebPageViewModel viewModel = (WebPageViewModel) owner.getViewModel();
        WebView webView = ((PageBinding) owner.getBinding()).webView;
        oOoo0o0_2.o00oo0o0(webView, StringDecoder.decode(new byte[]{}, 102));
        String currentUrl = ((WebPageViewModel) owner.getViewModel()).currentUrl;
        viewModel.openUrl(webView, currentUrl == null ? owner.url : currentUrl);
    }

    public LoadUrlClickListener(WebViewActivity owner) {
        this.owner = owner;
    }
}
