// Stand-in for the DP content SDK (no registry serves it; it is not rebuilt): its recommended feed, with the
// cached items.
package dp.feed.menu;

import java.util.ArrayList;
import java.util.List;

import dp.model.AdItem;

public final class CleanLandingBinding {

    private static final CleanLandingBinding INSTANCE = new CleanLandingBinding();

    public final List<AdItem> feedItems = new ArrayList<>();

    public static CleanLandingBinding getInstance() {
        return INSTANCE;
    }
}
