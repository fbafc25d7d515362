// Stand-in for the DP content SDK (no registry serves it; it is not rebuilt): its ad manager, which counts the shows
// and clicks of an ad slot; here it counts nothing.
package app.dp.sdk.internal.core.ad;

public final class AdManager {

    private static final AdManager INSTANCE = new AdManager();

    public static AdManager getInstance() {
        return INSTANCE;
    }

    public void reportShow(String adKey) {
    }

    public void reportClick(String adKey) {
    }
}
