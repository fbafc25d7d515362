// Stand-in for the video engine's "player released" analytics event under its obfuscated name
// (PlayerStateListener's; the engine is not rebuilt): it tells the stand-in's listeners nothing, as
// they take no analytics.
package o00OoOo0.oOOOoOO.OOOO0o.OOOO0o.o00oo0O0

import app.media.playback.core.PlaybackEvents
import app.media.playback.core.analytics.AnalyticsCollector

class oooO0o0O_2(val eventTime: AnalyticsCollector.EventTime) : PlaybackEvents.Event {

    override fun invoke(listener: PlaybackEvents.Listener) {
    }
}
