// Stand-in for the DP content SDK (no registry serves it; it is not rebuilt): its feed ads; no ad SDK runs,
// so no entry has an ad.
package contentsdk.internal.news.app.core.ad;

import contentsdk.internal.news.app.core.model.NewsAdEntry;

public final class FeedAdManager {

    private static final FeedAdManager INSTANCE = new FeedAdManager();

    public static FeedAdManager getInstance() {
        return INSTANCE;
    }

    public FeedAd getAd(NewsAdEntry entry) {
        return null;
    }
}
