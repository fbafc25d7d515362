/*
 * LiveData observer that applies the user's font size level to the web page's text zoom each time
 * it is notified. It never reads the emitted value and instead fetches the level from
 * NewsFontSettings on each change. The observer therefore acts only as a trigger.
 */
package app.ui.browser.web;

import android.webkit.WebSettings;
import android.webkit.WebView;

import java.util.Objects;

import app.media.model2.Result;
import app.news.databinding.impl.PageBinding;
import app.text.StringDecoder;
import app.ui.base.vm.BaseVmActivity;
import app.web.WebViewActivity;
import kotlin.jvm.internal.Intrinsics;
import app.reader.config.NewsFontSettings;
import androidx.lifecycle.Observer;
import ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o;

public final class TextZoomObserver implements Observer {
    public final WebViewActivity owner;

    @Override
    public final void onChanged(Object o) {
        BaseVmActivity activity = this.owner;
        WebViewActivity.Launcher launcher = WebViewActivity.launcher;
        Intrinsics.checkNotNullParameter(activity, StringDecoder.decode(new byte[]{}, 206));
        NewsFontSettings shared = NewsFontSettings.shared;
        // The level is read when the notification arrives, so the zoom matches the setting at that
        // moment.
        int mode = NewsFontSettings.getInstance().fontSizeLevel();
        WebPageViewModel viewModel = (WebPageViewModel) activity.getViewModel();
        WebView webView = ((PageBinding) activity.getBinding()).webView;
        Intrinsics.checkNotNullExpressionValue(webView, OOOO0o.oO00oOO0(new byte[]{}, 251));
        // Throws NullPointerException if the activity has no view model yet, before any settings
        // are touched.
        Objects.requireNonNull(viewModel);
        Intrinsics.checkNotNullParameter(webView, StringDecoder.decode(new byte[]{}, 177));
        WebSettings settings = webView.getSettings();
        // Text zoom is a percentage: level 2 gives 140, which draws text at 1.4 times normal size,
        // and levels like 0 or 3 fall through to 100.
        Intrinsics.checkNotNullExpressionValue(settings, StringDecoder.decode(new byte[]{}, 238));
        // Mode 1 maps to 120%, mode 2 to 140%, anything else to 100%.
        settings.setTextZoom(mode != 1 ? mode != 2 ? 100 : 140 : 120);
    }

    public TextZoomObserver(WebViewActivity owner) {
        this.owner = owner;
    }
}
