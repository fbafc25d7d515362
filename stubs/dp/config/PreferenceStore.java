// Stand-in for the DP content SDK (no registry serves it; it is not rebuilt): the server's time in
// milliseconds, as its clock sync last learned it.
package dp.config;

public final class PreferenceStore {

    public static long serverTime;

    private PreferenceStore() {
    }
}
