package app.client.base.sdk.ads;

import app.connection.LabelProvider;
import app.log.TagLogger;

/** The loggers the news cards log through: AD is the news logger. */
public final class LogTag {

    public static final TagLogger AD = LabelProvider.instance;

    private LogTag() {
    }
}
