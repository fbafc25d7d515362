// Stand-in for the DP content SDK (no registry serves it; it is not rebuilt): its settings, with the privacy
// config that its privacy screen reads.
package dp.settings;

public final class SettingsManager {

    private static final SettingsManager INSTANCE = new SettingsManager();

    public final Settings settings = new Settings();

    public static SettingsManager getInstance() {
        return INSTANCE;
    }

    public static class Settings {
        public Object privacyConfig;
    }
}
