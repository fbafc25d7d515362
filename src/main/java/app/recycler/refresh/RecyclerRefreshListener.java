/*
 * Links a swipe-to-refresh gesture to a RefreshRecyclerView by marking that view as refreshing and
 * pulled, then calling its refresh callback.
 */
package app.recycler.refresh;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.tz.gg.zz.citypicker.views.pull2refresh.RefreshRecyclerView;

/**
 * 刷新监听器
 */
public class RecyclerRefreshListener implements SwipeRefreshLayout.OnRefreshListener {

    public final RefreshRecyclerView recyclerView;

    public RecyclerRefreshListener(RefreshRecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    @Override
    public void onRefresh() {
        // Both flags are set before the callback runs, so the callback already sees the view as
        // refreshing.
        recyclerView.refreshing = true;
        recyclerView.pulledToRefresh = true;
        // With no callback set, only the flags change.
        if (recyclerView.refreshCallback != null) {
            recyclerView.refreshCallback.onRefresh();
        }
    }

}
