/*
 * LiveData observer that shows or hides the page's progress bar for each emitted Boolean, after
 * passing the value through FlagDecoder.
 */
package app.ui.browser.web;

import app.news.databinding.impl.PageBinding;
import app.strings.flags.FlagDecoder;
import app.text.StringDecoder;
import app.ui.base.vm.BaseVmActivity;
import app.web.WebViewActivity;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.Observer;

public final class VisibilityObserver implements Observer {
    public final WebViewActivity owner;

    @Override
    public final void onChanged(Object o) {
        BaseVmActivity activity = this.owner;
        Boolean visible = (Boolean) o;
        WebViewActivity.Launcher launcher = WebViewActivity.launcher;
        Intrinsics.checkNotNullParameter(activity, StringDecoder.decode(new byte[]{}, 190));
        // True maps to 0, View.VISIBLE, and false maps to 8, View.GONE, which also frees the bar's
        // layout space. This observer targets the progress bar, while the inverse observer targets
        // the toolbar container.
        if (FlagDecoder.decodeBoolean(new byte[]{}, 100, visible)) {
            ((PageBinding) activity.getBinding()).progressBar.setVisibility(0);
        } else {
            ((PageBinding) activity.getBinding()).progressBar.setVisibility(8);
        }
    }

    public VisibilityObserver(WebViewActivity owner) {
        this.owner = owner;
    }
}
