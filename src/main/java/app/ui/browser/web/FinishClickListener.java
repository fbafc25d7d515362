package app.ui.browser.web;

import android.app.Activity;
import android.view.View;

import app.text.StringDecoder;
import app.web.WebViewActivity;
import o000Oo0O.oOOoOoOo.o00OoOo0.oOoo0o0_2;

public final class FinishClickListener implements View.OnClickListener {
    public final WebViewActivity owner;

    @Override
    public final void onClick(View view) {
        Activity owner = this.owner;
        WebViewActivity.Launcher launcher = WebViewActivity.launcher;
        oOoo0o0_2.o00OoOo0(owner, StringDecoder.decode(new byte[]{}, 140));
        owner.finish();
    }

    public FinishClickListener(WebViewActivity owner) {
        this.owner = owner;
    }
}
