package app.recycler.refresh.callback;

/**
 * 数据集源分发
 *
 */
public interface DataSource<T> {

}
