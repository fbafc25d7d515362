/*
 * Click handler that closes the web page screen by finishing its activity, with no back-navigation
 * step first.
 */
package app.ui.browser.web;

import android.app.Activity;
import android.view.View;

import app.text.StringDecoder;
import app.web.WebViewActivity;
import kotlin.jvm.internal.Intrinsics;

public final class FinishClickListener implements View.OnClickListener {
    public final WebViewActivity owner;

    @Override
    public final void onClick(View view) {
        Activity owner = this.owner;
        WebViewActivity.Launcher launcher = WebViewActivity.launcher;
        // Fails here with a NullPointerException, before finish is reached, if no owner was
        // supplied.
        Intrinsics.checkNotNullParameter(owner, StringDecoder.decode(new byte[]{}, 140));
        owner.finish();
    }

    public FinishClickListener(WebViewActivity owner) {
        this.owner = owner;
    }
}
