// Stand-in for the DP content SDK (no registry serves it; it is not rebuilt): its settings, with the corner
// radius of the feed's images.
package contentsdk.internal.news.app.core.settings;

public final class AdSdkManager {

    private static final AdSdkManager INSTANCE = new AdSdkManager();

    public final Config config = new Config();

    public static AdSdkManager getInstance() {
        return INSTANCE;
    }

    public static class Config {
        public float cornerRadius;
    }
}
