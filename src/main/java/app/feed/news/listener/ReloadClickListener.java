/*
 * Click handler that makes the host fragment reload, the same call the swipe-to-refresh listener
 * makes.
 */
package app.feed.news.listener;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;
import ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o;

public final class ReloadClickListener implements View.OnClickListener {
    public final FragmentBinding host;

    @Override
    public final void onClick(View view) {
        FragmentBinding host = this.host;
        FragmentBinding.Tag tag = FragmentBinding.TAG;
        // The host must be non-null; a null host fails here with a NullPointerException.
        Intrinsics.checkNotNullParameter(host, OOOO0o.oO00oOO0(new byte[]{}, 94));
        host.reload();
    }

    public ReloadClickListener(FragmentBinding host) {
        this.host = host;
    }
}
