package app.support;

import android.content.Context;
import android.util.DisplayMetrics;

/** The screen size in pixels, read from the context's display metrics by init. */
public final class DensityUtil {

    public static int screenWidth;

    private DensityUtil() {
    }

    public static void init(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        screenWidth = metrics.widthPixels;
    }
}
