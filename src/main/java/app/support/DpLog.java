package app.support;

import android.util.Log;

/** The content SDK's log of its support classes: a debug line with an optional error. */
public final class DpLog {

    private DpLog() {
    }

    public static void d(String tag, String message, Throwable error) {
        Log.d(tag, message, error);
    }
}
