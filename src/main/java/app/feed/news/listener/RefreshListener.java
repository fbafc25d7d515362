package app.feed.news.listener;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.text.StringDecoder;
import o000Oo0O.oOOoOoOo.o00OoOo0.oOoo0o0_2;

public final class RefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final FragmentBinding host;

    @Override
    public final void onRefresh() {
        FragmentBinding host = this.host;
        FragmentBinding.Tag tag = FragmentBinding.TAG;
        oOoo0o0_2.o00OoOo0(host, StringDecoder.decode(new byte[]{}, 131));
        host.reload();
    }

    public RefreshListener(FragmentBinding host) {
        this.host = host;
    }
}
