package app.ui.browser.web;

import app.news.databinding.impl.PageBinding;
import app.text.StringDecoder;
import app.ui.base.vm.BaseVmActivity;
import app.web.WebViewActivity;
import o000Oo0O.oOOoOoOo.o00OoOo0.oOoo0o0_2;
import ooOOOOo0.oO0OoOo0.o0OOooO;

public final class TitleObserver implements o0OOooO {
    public final WebViewActivity owner;

    @Override
    public final void onChanged(Object o) {
        BaseVmActivity activity = this.owner;
        String title = (String) o;
        WebViewActivity.Launcher launcher = WebViewActivity.launcher;
        oOoo0o0_2.o00OoOo0(activity, StringDecoder.decode(new byte[]{}, 132));
        if (title != null) {
            ((PageBinding) activity.getBinding()).titleText.setText(title);
        }
    }

    public TitleObserver(WebViewActivity owner) {
        this.owner = owner;
    }
}
