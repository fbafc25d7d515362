package app.ui.browser.web;

import android.widget.ProgressBar;

import app.news.databinding.impl.PageBinding;
import app.text.StringDecoder;
import app.ui.base.vm.BaseVmActivity;
import app.web.WebViewActivity;
import o000Oo0O.oOOoOoOo.o00OoOo0.oOoo0o0_2;
import ooOOOOo0.oO0OoOo0.o0OOooO;
import ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o;

public final class ProgressObserver implements o0OOooO {
    public final WebViewActivity owner;

    @Override
    public final void onChanged(Object o) {
        BaseVmActivity activity = this.owner;
        Integer progress = (Integer) o;
        WebViewActivity.Launcher launcher = WebViewActivity.launcher;
        oOoo0o0_2.o00OoOo0(activity, OOOO0o.oO00oOO0(new byte[]{}, 130));
        ProgressBar progressBar = ((PageBinding) activity.getBinding()).progressBar;
        oOoo0o0_2.o00oo0o0(progress, StringDecoder.decode(new byte[]{}, 156));
        progressBar.setProgress(progress.intValue());
    }

    public ProgressObserver(WebViewActivity owner) {
        this.owner = owner;
    }
}
