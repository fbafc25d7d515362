package app.support;

import android.util.Log;

/** The content SDK's log of its support classes: its lines (debug, information, error), each with an optional error. */
public final class DpLog {

    private DpLog() {
    }

    public static void d(String tag, String message, Throwable error) {
        Log.d(tag, message, error);
    }

    /** An information line. */
    public static void log(String tag, String message, Throwable error) {
        Log.i(tag, message, error);
    }

    /** An error line. */
    public static void e(String tag, String message, Throwable error) {
        Log.e(tag, message, error);
    }
}
