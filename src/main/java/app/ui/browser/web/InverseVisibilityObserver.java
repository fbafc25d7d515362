package app.ui.browser.web;

import android.view.View;

import app.news.databinding.impl.PageBinding;
import app.strings.flags.FlagDecoder;
import app.ui.base.vm.BaseVmActivity;
import app.web.WebViewActivity;
import o000Oo0O.oOOoOoOo.o00OoOo0.oOoo0o0_2;
import ooOOOOo0.oO0OoOo0.o0OOooO;
import ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o;

public final class InverseVisibilityObserver implements o0OOooO {
    public final WebViewActivity owner;

    @Override
    public final void onChanged(Object o) {
        BaseVmActivity activity = this.owner;
        Boolean visible = (Boolean) o;
        WebViewActivity.Launcher launcher = WebViewActivity.launcher;
        oOoo0o0_2.o00OoOo0(activity, OOOO0o.oO00oOO0(new byte[]{}, 86));
        if (FlagDecoder.decodeBoolean(new byte[]{}, 17, visible)) {
            ((PageBinding) activity.getBinding()).toolbarBinding.containerView.setVisibility(View.GONE);
        } else {
            ((PageBinding) activity.getBinding()).toolbarBinding.containerView.setVisibility(View.VISIBLE);
        }
    }

    public InverseVisibilityObserver(WebViewActivity owner) {
        this.owner = owner;
    }
}
