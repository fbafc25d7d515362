/*
 * Swipe-to-refresh callback that asks the host fragment to reload its content.
 */
package app.feed.news.listener;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.text.StringDecoder;
import kotlin.jvm.internal.Intrinsics;

public final class RefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final FragmentBinding host;

    @Override
    public final void onRefresh() {
        FragmentBinding host = this.host;
        FragmentBinding.Tag tag = FragmentBinding.TAG;
        // Throws NullPointerException here, before reload is reached, if the listener was built
        // without a host.
        Intrinsics.checkNotNullParameter(host, StringDecoder.decode(new byte[]{}, 131));
        host.reload();
    }

    public RefreshListener(FragmentBinding host) {
        this.host = host;
    }
}
