/*
 * List view whose content is a single RelatedVideoItem adapter item.
 */
package app.news.detail.related;

import android.content.Context;

import app.dp.sdk.internal.core.adapter.BaseAdapterItem;
import app.dp.sdk.internal.core.view.BaseListView;

import java.util.ArrayList;
import java.util.List;

public class RelatedListView extends BaseListView {

    public RelatedVideoItem item;

    public RelatedListView(Context context) {
        super(context);
    }

    @Override
    public List<BaseAdapterItem> createItems() {
        List<BaseAdapterItem> list = new ArrayList<>();
        // The new item is also stored in the item field, which stays null until createItems runs
        // and is replaced on each call.
        list.add(item = new RelatedVideoItem());
        return list;
    }
}
