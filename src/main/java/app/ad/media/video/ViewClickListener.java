/*
 * Click listener that forwards any click to TaggedEventLogger.closeWithDefaults for the logger it
 * holds.
 */
package app.ad.media.video;

import android.view.View;

import app.ads.callback.timeout.TaggedEventLogger;

public final class ViewClickListener implements View.OnClickListener {
    public final TaggedEventLogger presenter;

    public ViewClickListener(TaggedEventLogger taggedEventLogger) {
        this.presenter = taggedEventLogger;
    }

    @Override
    public final void onClick(View view) {
        TaggedEventLogger taggedEventLogger = this.presenter;
        int i = CacheEntry.sentinel;
        // With a null logger, clicks do nothing rather than failing.
        if (taggedEventLogger != null) {
            TaggedEventLogger.closeWithDefaults(taggedEventLogger, null, 1, null);
        }
    }
}
