// Stand-in for the DP content SDK (no registry serves it; it is not rebuilt): one item type of its lists: its layout,
// and how it binds and refreshes a row.
package app.dp.sdk.internal.core.adapter;

public abstract class BaseAdapterItem {

    public abstract Object getLayoutId();

    public abstract void bindData(ItemViewHolder holder, Object object, int position);

    public abstract void refreshViews(ItemViewHolder holder, Object object, int position);

    public abstract boolean isVideo(Object object, int position);
}
