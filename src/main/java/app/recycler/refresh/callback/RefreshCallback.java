package app.recycler.refresh.callback;

/**
 * 刷新回调
 *
 */
public interface RefreshCallback {

    /**
     * 刷新开始回调
     */
    void onRefresh();

}
