// Stand-in for the DP content SDK (no registry serves it; it is not rebuilt): the base of its news rows;
// the common part of a row (title, source) is the SDK's and is not bound here.
package o00OoOo0.oo000ooo.OO0O0O0.o0oo00Oo.oooOO0Oo.feed;

import contentsdk.internal.news.app.core.adapter.ItemViewHolder;
import contentsdk.internal.news.app.core.model.AdItem;

public abstract class BaseNewsHolder extends BaseItemHolder<AdItem> {

    public final Object itemData;

    public BaseNewsHolder(AdItem data) {
        super(data);
        itemData = data;
    }

    @Override
    public void bindItem(ItemViewHolder item) {
    }
}
