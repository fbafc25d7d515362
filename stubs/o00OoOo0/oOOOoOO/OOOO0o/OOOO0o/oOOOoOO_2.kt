// Stand-in for the video engine's "release timed out" error event under its obfuscated name
// (PlayerStateListener's; the engine is not rebuilt): the stand-in's listeners take no errors.
package o00OoOo0.oOOOoOO.OOOO0o.OOOO0o

import app.media.playback.core.PlaybackEvents

object oOOOoOO_2 {

    @JvmField
    val OOOO0o = PlaybackEvents.Event { }
}
