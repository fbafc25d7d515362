package app.news.detail.related;

import app.dp.sdk.internal.core.model.Feed;
import com.bytedance.sdk.dp.DPWidgetNewsParams;

/**
 * What a news detail page is opened with: the entry, where it was opened from, its category and
 * the host's news params.
 */
public class NewsDetailParams {
    public Feed feed;
    public Feed fromFeed;
    public boolean fromRelated;
    public long fromGroupId;
    public String categoryName;
    public DPWidgetNewsParams newsParams;
}
