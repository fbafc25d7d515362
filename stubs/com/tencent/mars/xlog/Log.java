package com.tencent.mars.xlog;

/**
 * Stand-in for Tencent's xlog (a native logging library that no registry serves here):
 * the calls the app makes go to android.util.Log.
 */
public final class Log {

    private Log() {
    }

    public static void v(String tag, String message) {
        android.util.Log.v(tag, message);
    }
}
