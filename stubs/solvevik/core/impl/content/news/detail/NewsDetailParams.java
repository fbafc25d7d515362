// Stand-in for the DP content SDK (no registry serves it; it is not rebuilt): what its news detail screen
// opens with.
package solvevik.core.impl.content.news.detail;

import com.bytedance.sdk.dp.DPWidgetNewsParams;

import solvevik.core.impl.content.feed.model.AdItem;

public class NewsDetailParams {

    public boolean autoPlay;
    public long groupId;
    public AdItem item;
    public String category;
    public DPWidgetNewsParams newsParams;
}
