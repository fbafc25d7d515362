// Stand-in for the DP content SDK (no registry serves it; it is not rebuilt): the callbacks of the ad that
// a news ad row shows.
package o00OoOo0.oo000ooo.OO0O0O0.o0oo00Oo.oooOO0Oo.feed;

import contentsdk.internal.news.app.core.ad.FeedAd;

public class NewsAdCallback implements FeedAd.Listener {

    public final NewsAdHolder holder;

    public NewsAdCallback(NewsAdHolder holder) {
        this.holder = holder;
    }
}
