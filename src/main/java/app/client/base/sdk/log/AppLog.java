package app.client.base.sdk.log;

import app.log.TagLogger;

/** The log call as the news cards make it (the decompiled default-argument form): TagLogger.logInfo. */
public final class AppLog {

    private AppLog() {
    }

    public static void log$default(TagLogger logger, String message, String args, Throwable throwable, int mask, Object marker) {
        TagLogger.logInfo(logger, message, args, throwable, mask, marker);
    }
}
