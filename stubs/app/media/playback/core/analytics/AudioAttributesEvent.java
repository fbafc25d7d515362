// Stand-in for the video engine's "audio attributes changed" analytics event (the engine is not
// rebuilt): it tells the stand-in's listeners nothing, as they take no analytics.
package app.media.playback.core.analytics;

import app.media.playback.core.PlaybackEvents;
import app.media.playback.core.audio.AudioConfig;

public final class AudioAttributesEvent implements PlaybackEvents.Event {

    public final AnalyticsCollector.EventTime eventTime;
    public final AudioConfig audioAttributes;

    public AudioAttributesEvent(AnalyticsCollector.EventTime eventTime, AudioConfig audioAttributes) {
        this.eventTime = eventTime;
        this.audioAttributes = audioAttributes;
    }

    @Override
    public void invoke(PlaybackEvents.Listener listener) {
    }
}
