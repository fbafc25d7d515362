package app.ui.browser.web;

import android.view.View;

import app.text.StringDecoder;
import app.web.WebViewActivity;
import o000Oo0O.oOOoOoOo.o00OoOo0.oOoo0o0_2;

public final class BackClickListener implements View.OnClickListener {
    public final WebViewActivity owner;

    @Override
    public final void onClick(View view) {
        WebViewActivity owner = this.owner;
        WebViewActivity.Launcher launcher = WebViewActivity.launcher;
        oOoo0o0_2.o00OoOo0(owner, StringDecoder.decode(new byte[]{}, 238));
        owner.goBackOrFinish();
    }

    public BackClickListener(WebViewActivity owner) {
        this.owner = owner;
    }
}
