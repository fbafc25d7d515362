/*
 * Scroll listener tied to a RefreshRecyclerView, which it keeps in a final field apart from the
 * RecyclerView argument the framework passes in. It acts only on scroll state changes; in state 0
 * it reads the view's adapter and refresh callback. Scroll offsets are not handled.
 */
package app.recycler.refresh;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.recycler.refresh.callback.RefreshCallback;

import com.tz.gg.zz.citypicker.views.pull2refresh.RefreshRecyclerView;

import java.util.Objects;

/**
 * 滚动监听器
 */
public class RecyclerScrollListener extends RecyclerView.OnScrollListener {

    public final RefreshRecyclerView recyclerView;

    public RecyclerScrollListener(RefreshRecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    @Override
    public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        // Only state 0 has a branch, so every other state passes through with no effect.
        switch (newState) {
            // 0：滚动已停止
            case 0:
                // The adapter is fetched only when the view has both a scroll callback and an
                // adapter.
                if (this.recyclerView.scrollCallback != null && this.recyclerView.getAdapter() != null) {
                    RecyclerView.Adapter<?> adapter = this.recyclerView.getAdapter();
                    Objects.requireNonNull(adapter);
                }
                RefreshCallback refreshCallback = this.recyclerView.refreshCallback;
                break;
        }
    }

    @Override
    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {

    }

}
