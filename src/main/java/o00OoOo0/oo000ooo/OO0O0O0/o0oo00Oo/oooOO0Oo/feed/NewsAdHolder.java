/*
 * Binds a feed ad entry into a list row: it looks up the ad for the entry, registers a callback
 * when the row's context is an Activity, then swaps the ad's view into the row's ad frame.
 */
package o00OoOo0.oo000ooo.OO0O0O0.o0oo00Oo.oooOO0Oo.feed;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;

import com.bytedance.sdk.dp.R;

import contentsdk.internal.news.app.core.ad.FeedAd;
import contentsdk.internal.news.app.core.ad.FeedAdManager;
import contentsdk.internal.news.app.core.adapter.ItemViewHolder;
import contentsdk.internal.news.app.core.model.NewsAdEntry;

/**
 * 信息流广告
 */
public class NewsAdHolder extends BaseItemHolder<NewsAdEntry> {

    public NewsAdHolder(NewsAdEntry entry) {
        super(entry);
    }

    @Override
    public int getLayoutId() {
        return R.layout.ttdp_item_news_ad;
    }

    @Override
    public void bindItem(ItemViewHolder item) {

        FrameLayout adFrame = (FrameLayout) item.findView(R.id.ttdp_news_item_ad_frame);
        FeedAd feedAd = FeedAdManager.getInstance().getAd(data);
        // No ad for this entry leaves the frame empty.
        if (feedAd == null) {
            adFrame.removeAllViews();
            return;
        }
        Activity activity = null;
        // Showing the ad needs an Activity; with any other context no callback is registered, but
        // the ad's view is still attached below.
        if (item.itemView.getContext() instanceof Activity) {
            activity = (Activity) item.itemView.getContext();
        }
        if (activity != null) {
            //注册广告回调
            feedAd.show(activity , new NewsAdCallback(this));
        }

        View adView = feedAd.getView();
        if (adView != null) {
            // Clearing first stops a reused row from keeping an earlier ad's view beside the new
            // one.
            adFrame.removeAllViews();
            adFrame.addView(adView);
        }
    }
}
