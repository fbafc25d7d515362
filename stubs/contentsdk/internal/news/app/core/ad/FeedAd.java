// Stand-in for the DP content SDK (no registry serves it; it is not rebuilt): a loaded feed ad.
package contentsdk.internal.news.app.core.ad;

import android.app.Activity;
import android.view.View;

public interface FeedAd {

    void show(Activity activity, Listener listener);

    View getView();

    /** The ad's callbacks. */
    interface Listener {
    }
}
