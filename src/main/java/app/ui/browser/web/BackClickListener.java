/*
 * Click handler for the web page screen that hands back navigation to the activity's
 * goBackOrFinish.
 */
package app.ui.browser.web;

import android.view.View;

import app.text.StringDecoder;
import app.web.WebViewActivity;
import kotlin.jvm.internal.Intrinsics;

public final class BackClickListener implements View.OnClickListener {
    public final WebViewActivity owner;

    @Override
    public final void onClick(View view) {
        WebViewActivity owner = this.owner;
        WebViewActivity.Launcher launcher = WebViewActivity.launcher;
        Intrinsics.checkNotNullParameter(owner, StringDecoder.decode(new byte[]{}, 238));
        // The activity decides between stepping back and closing; this listener adds no condition
        // of its own.
        owner.goBackOrFinish();
    }

    public BackClickListener(WebViewActivity owner) {
        this.owner = owner;
    }
}
