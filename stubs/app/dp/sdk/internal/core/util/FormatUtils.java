// Stand-in for the DP content SDK (no registry serves it; it is not rebuilt): text formats of its lists: a text cut to
// a length with "...", and a duration in seconds as minutes and seconds.
package app.dp.sdk.internal.core.util;

import java.util.Locale;

public final class FormatUtils {

    private FormatUtils() {
    }

    public static String ellipsize(String text, int max) {
        if (text == null || text.length() <= max) {
            return text;
        }
        return text.substring(0, max) + "...";
    }

    public static String formatDuration(int seconds) {
        return String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60);
    }
}
