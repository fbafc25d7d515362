/*
 * Extends EventBuilder so that a news item carries the widget's news params. When the user enters
 * detail, the page opened depends on the item type: the news detail activity for type 0, or the
 * draw video activity for type 49. Other types and a null item do nothing.
 */
package app.nativedata;

import com.bytedance.sdk.dp.DPWidgetNewsParams;
import com.bytedance.sdk.dp.act.DPDrawPlayActivity;
import com.bytedance.sdk.dp.act.DPNewsDetailActivity;

import java.util.HashMap;

import solvevik.core.impl.content.feed.model.AdItem;
import app.support.DpLog;
import solvevik.core.impl.content.news.detail.NewsDetailParams;

public class NewsNativeItem extends EventBuilder {

    public final DPWidgetNewsParams newsParams;
    public NewsNativeItem(AdItem adItem, String category, DPWidgetNewsParams newsParams) {
        super(adItem, category);
        this.newsParams = newsParams;
    }

    @Override
    public void enterDetail() {
        if (item == null) {
            return;
        }
        // 0 opens the news detail page, 49 opens the draw video page
        if (item.type == 0) {
            enterNewsDetail(newsParams, item);
        } else if (item.type == 49) {
            enterNewsDrawVideo(newsParams, item);
        }
    }

    private static void enterNewsDetail(DPWidgetNewsParams newsParams, AdItem adItem) {
        if (adItem != null) {
            DpLog.log("NewsNativeData", "click native news item, start news detail page", null);
            NewsDetailParams detailParams = new NewsDetailParams();
            // Detail pages opened from a native item do not start playback and carry a group id of
            // zero. The category comes from the item itself.
            detailParams.autoPlay = false;
            detailParams.groupId = 0L;
            detailParams.item = adItem;
            detailParams.category = adItem.category;
            detailParams.newsParams = newsParams;
            DPNewsDetailActivity.ooOO0O0(detailParams);
        }
    }

    private static void enterNewsDrawVideo(DPWidgetNewsParams newsParams, AdItem adItem) {
        DpLog.log("NewsNativeData", "click native news draw video item, start draw video page", null);
        // Without widget params, the draw page opens with empty ad code ids and scene, no
        // listeners, a top padding of 64 and no extra params.
        if (newsParams == null) {
            DPDrawPlayActivity.O00O0O(adItem, "", "", "", null, null, 64.0f, null);
        } else {
            HashMap<String, Object> params = new HashMap<>();
            // end_type records whether the widget is shown outside or inside, taken from
            // mIsOutside.
            params.put("end_type", newsParams.mIsOutside ? "outside" : "inside");
            DPDrawPlayActivity.O00O0O(adItem, newsParams.mNewsDrawAdCodeId, newsParams.mNewsDrawNativeAdCodeId, newsParams.mScene, newsParams.mListener, newsParams.mAdListener, newsParams.mReportTopPadding, params);
        }
    }
}
