package app.nativedata;

import com.bytedance.sdk.dp.IDPNativeData;

import solvevik.core.impl.content.feed.model.AdItem;

/** A native content item as the SDK hands it to the app: the feed item and its category. */
public class EventBuilder implements IDPNativeData {

    public final AdItem item;
    public final String category;

    public EventBuilder(AdItem item, String category) {
        this.item = item;
        this.category = category;
    }

    /** Opens the item's page; the plain item has none (NewsNativeItem opens the news screens). */
    public void enterDetail() {
    }
}
