// Stand-in for the DP content SDK (no registry serves it; it is not rebuilt): the "enter_from" of its log events,
// which it derives from the category; here the category itself.
package app.dp.sdk.internal.core.log;

public final class EnterFromHelper {

    private EnterFromHelper() {
    }

    public static String getEnterFrom(String category, boolean related) {
        return category;
    }
}
