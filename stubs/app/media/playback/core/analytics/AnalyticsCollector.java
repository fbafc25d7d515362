// Stand-in for the video engine's analytics collector (the engine is not rebuilt): it keeps the
// events' times; no analytics listener is in the stand-in.
package app.media.playback.core.analytics;

import android.os.SystemClock;
import android.util.SparseArray;

import app.media.playback.core.PlaybackEvents;

public final class AnalyticsCollector {

    public final SparseArray<EventTime> eventTimes = new SparseArray<>();
    public final PlaybackEvents.ListenerSet listeners = new PlaybackEvents.ListenerSet();

    public EventTime generateReadingMediaPeriodEventTime() {
        return new EventTime(SystemClock.elapsedRealtime());
    }

    public EventTime generateCurrentPlayerMediaPeriodEventTime() {
        return new EventTime(SystemClock.elapsedRealtime());
    }

    public static final class EventTime {

        public final long realtimeMs;

        public EventTime(long realtimeMs) {
            this.realtimeMs = realtimeMs;
        }
    }
}
