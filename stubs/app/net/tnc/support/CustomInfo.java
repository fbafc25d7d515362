// Stand-in for the DP content SDK's custom info that the TNC config request carries (the SDK is not
// rebuilt): the app gives none.
package app.net.tnc.support;

public final class CustomInfo {
    private CustomInfo() {
    }

    public static String get() {
        return null;
    }
}
