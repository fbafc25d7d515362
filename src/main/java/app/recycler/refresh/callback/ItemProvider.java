package app.recycler.refresh.callback;

/**
 * RecyclerView Item提供器
 *
 */
public interface ItemProvider<T> {

}
