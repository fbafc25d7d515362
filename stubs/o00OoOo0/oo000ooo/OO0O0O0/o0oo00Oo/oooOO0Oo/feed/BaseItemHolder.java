// Stand-in for the DP content SDK (no registry serves it; it is not rebuilt): the base of its feed rows:
// the row's data, its layout and its binding.
package o00OoOo0.oo000ooo.OO0O0O0.o0oo00Oo.oooOO0Oo.feed;

import contentsdk.internal.news.app.core.adapter.ItemViewHolder;

public abstract class BaseItemHolder<T> {

    public final T data;

    public BaseItemHolder(T data) {
        this.data = data;
    }

    public abstract int getLayoutId();

    public abstract void bindItem(ItemViewHolder item);
}
