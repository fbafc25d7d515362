/*
 * LiveData observer that copies each emitted page title into the screen's title text.
 */
package app.ui.browser.web;

import app.news.databinding.impl.PageBinding;
import app.text.StringDecoder;
import app.ui.base.vm.BaseVmActivity;
import app.web.WebViewActivity;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.Observer;

public final class TitleObserver implements Observer {
    public final WebViewActivity owner;

    @Override
    public final void onChanged(Object o) {
        BaseVmActivity activity = this.owner;
        String title = (String) o;
        WebViewActivity.Launcher launcher = WebViewActivity.launcher;
        Intrinsics.checkNotNullParameter(activity, StringDecoder.decode(new byte[]{}, 132));
        // A null title leaves the previous text in place, so the last known title stays shown
        // instead of being cleared.
        if (title != null) {
            ((PageBinding) activity.getBinding()).titleText.setText(title);
        }
    }

    public TitleObserver(WebViewActivity owner) {
        this.owner = owner;
    }
}
