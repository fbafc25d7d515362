// Stand-in for the DP content SDK's state that its event listener (app.support.DefaultSdkListener)
// resets, refreshes and syncs (the SDK is not rebuilt; no file describes it): each step does nothing.
package app.support;

public final class FragmentBinding {

    private FragmentBinding() {
    }

    public static void reset() {
    }

    public static void refresh() {
    }

    public static void sync() {
    }
}
