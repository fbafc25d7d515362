// Stand-in for the crash-reporting SDK's ErrorReporter, which no registry serves: the one call the
// app makes (report a caught exception with a note), written to the log instead of a crash server.
package com.monitor.sdk.crash.report.util;

import android.util.Log;

public final class ErrorReporter {
    private ErrorReporter() {
    }

    public static void report(Throwable error, String note) {
        Log.w("ErrorReporter", note, error);
    }
}
