/*
 * LiveData observer that shows or hides the web screen's toolbar container for each emitted
 * Boolean. It passes the value through FlagDecoder first.
 */
package app.ui.browser.web;

import android.view.View;

import app.news.databinding.impl.PageBinding;
import app.strings.flags.FlagDecoder;
import app.ui.base.vm.BaseVmActivity;
import app.web.WebViewActivity;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.Observer;
import ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o;

public final class InverseVisibilityObserver implements Observer {
    public final WebViewActivity owner;

    @Override
    public final void onChanged(Object o) {
        BaseVmActivity activity = this.owner;
        // The cast throws ClassCastException if the LiveData emits anything other than a Boolean.
        Boolean visible = (Boolean) o;
        WebViewActivity.Launcher launcher = WebViewActivity.launcher;
        Intrinsics.checkNotNullParameter(activity, OOOO0o.oO00oOO0(new byte[]{}, 86));
        // A true result hides the container with GONE, so it takes no layout space; false makes it
        // VISIBLE again.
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
