/*
 * LiveData observer that copies each emitted load-progress value onto the page's progress bar.
 */
package app.ui.browser.web;

import android.widget.ProgressBar;

import app.news.databinding.impl.PageBinding;
import app.text.StringDecoder;
import app.ui.base.vm.BaseVmActivity;
import app.web.WebViewActivity;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.Observer;
import ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o;

public final class ProgressObserver implements Observer {
    public final WebViewActivity owner;

    @Override
    public final void onChanged(Object o) {
        BaseVmActivity activity = this.owner;
        Integer progress = (Integer) o;
        WebViewActivity.Launcher launcher = WebViewActivity.launcher;
        Intrinsics.checkNotNullParameter(activity, OOOO0o.oO00oOO0(new byte[]{}, 130));
        ProgressBar progressBar = ((PageBinding) activity.getBinding()).progressBar;
        // A null emission fails here with a NullPointerException instead of at intValue.
        Intrinsics.checkNotNullExpressionValue(progress, StringDecoder.decode(new byte[]{}, 156));
        // ProgressBar clamps the value to its range, 0 to 100 by default, so a value of 120 would
        // show as full.
        progressBar.setProgress(progress.intValue());
    }

    public ProgressObserver(WebViewActivity owner) {
        this.owner = owner;
    }
}
