package app.player.events

import android.util.Log
import androidx.lifecycle.Lifecycle.Event
import androidx.lifecycle.LifecycleOwner
import app.lifecycle.wrapper.LifecycleEventListener
import app.util.builder.outline.Concat
import app.strings.codec.StringCodec
import java.util.Collections
import o00OoOo0.oOOOoOO.OOOO0o.OOOO0o.o000Oo.o00oOooO_2
import o00OoOo0.oOOOoOO.OOOO0o.OOOO0o.o000Oo.oO00oO0O
import o00OoOo0.oOOOoOO.OOOO0o.OOOO0o.o00oo0O0.oooO0o0O_2
import o00OoOo0.oOOOoOO.OOOO0o.OOOO0o.oOOOoOO_2
import o00OoOo0.oOOOoOO.OOOO0o.OOOO0o.oo0OO0Oo
import o00OoOo0.oOOOoOO.OOOO0o.OOOO0o.ooO00oO.oOoOOo00.OO0O0O0
import ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o

/**
 * A listener of UI lifecycle events that performs the respective action with the player of a
 * [PlayerController].
 *
 * When the UI is resumed, the video view is resumed and playback is started, while when the UI
 * is paused, the video view and the playback are paused.
 *
 * If the UI is destroyed, the player is released and all the relative resources are disposed.
 *
 * @property player The [PlayerController] that is listened.
 */
class PlayerStateListener(
    private val player: PlayerController
) : LifecycleEventListener {

    override fun onStateChanged(owner: LifecycleOwner, event: Event) {
        when (event) {
            Event.ON_RESUME -> {
                if (player.playerView.oOoo0o0 is OO0O0O0) {
                    (player.playerView.oOoo0o0 as OO0O0O0).onResume()
                }
                Log.i(
                    OOOO0o.oO00oOO0(byteArrayOf(), 95),
                    StringCodec.decode(byteArrayOf(), 160)
                )
                player.player.o000Oo0O(true)
                player.playerEvents.post(PlayerWrapper(Player.RESUMED))
            }
            Event.ON_PAUSE -> {
                if (player.playerView.oOoo0o0 is OO0O0O0) {
                    (player.playerView.oOoo0o0 as OO0O0O0).onPause()
                }
                player.pausePlayback()
            }
            Event.ON_DESTROY -> {
                player.playerView.overlayFrameLayout?.removeAllViews()
                val exoPlayer = player.player
                exoPlayer.oO0oooO0()
                if (oO00oO0O.OOOO0o_4 < 21) {
                    val audioTrack = exoPlayer.o000Oo0O
                    if (audioTrack != null) {
                        audioTrack.release()
                        exoPlayer.o000Oo0O = null
                    }
                }
                exoPlayer.o0OO00oO.OOOO0o(false)
                // Stop listening for stream volume changes
                val volumeManager = exoPlayer.ooOO0O0
                val volumeReceiver = volumeManager.o00OoOo0_4
                if (volumeReceiver != null) {
                    try {
                        volumeManager.OOOO0o.unregisterReceiver(volumeReceiver)
                    } catch (e: RuntimeException) {
                        o00oOooO_2.oooOO0Oo("StreamVolumeManager", "Error unregistering stream volume receiver", e)
                    }
                    volumeManager.o00OoOo0_4 = null
                }
                exoPlayer.O00O0O.o00oo0o0 = false
                exoPlayer.O00O0O.OOOO0o()
                exoPlayer.oo0OOoOO.o00oo0o0 = false
                exoPlayer.oo0OOoOO.OOOO0o()
                exoPlayer.oo000ooo.oooOO0Oo = null
                exoPlayer.oo000ooo.OOOO0o()
                // Log the release of the inner player
                val core = exoPlayer.o00oo0o0
                val identity = Integer.toHexString(System.identityHashCode(core))
                val deviceInfo = oO00oO0O.o00OoOo0_4
                val modules = synchronized(oo0OO0Oo::class.java) {
                    oo0OO0Oo.o0oo00Oo
                }
                val builder = Concat.builderOf(
                    Concat.lengthPlus(modules, Concat.lengthPlus(deviceInfo, Concat.lengthPlus(identity, 36))),
                    "Release ", identity, " [", "ExoPlayerLib/2.13.2"
                )
                Concat.appendAll(builder, "] [", deviceInfo, "] [", modules)
                Concat.appendAndLog(builder, "]", "ExoPlayerImpl")
                // Ask the playback thread to release and wait for it within the allowed time
                val internalPlayer = core.oOo00oO0
                val released: Boolean = synchronized(internalPlayer) {
                    if (!internalPlayer.oO0OOoOO && internalPlayer.ooOO0O0.isAlive) {
                        internalPlayer.oo000ooo.o00oo0o0(7)
                        var remaining = internalPlayer.oooO0o0O
                        synchronized(internalPlayer) {
                            val deadline = internalPlayer.ooOooOoO.oooOO0Oo() + remaining
                            var interrupted = false
                            while (!internalPlayer.oO0OOoOO && remaining > 0L) {
                                try {
                                    (internalPlayer as java.lang.Object).wait(remaining)
                                } catch (e: InterruptedException) {
                                    interrupted = true
                                }
                                remaining = deadline - internalPlayer.ooOooOoO.oooOO0Oo()
                            }
                            if (interrupted) {
                                Thread.currentThread().interrupt()
                            }
                        }
                        internalPlayer.oO0OOoOO
                    } else {
                        true
                    }
                }
                if (!released) {
                    val listeners = core.OO0O0O0
                    listeners.o0oo00Oo(11, oOOOoOO_2.OOOO0o)
                    listeners.OOOO0o()
                }
                core.OO0O0O0.oooOO0Oo()
                core.o00OoOo0_4.OOOO0o.removeCallbacksAndMessages(null)
                val coreAnalytics = core.oo000ooo
                if (coreAnalytics != null) {
                    core.O00O0O.o00oo0o0(coreAnalytics)
                }
                val stoppedInfo = core.ooOo0oOO.oOo00oO0(1)
                core.ooOo0oOO = stoppedInfo
                val resetInfo = stoppedInfo.OOOO0o(stoppedInfo.o0oo00Oo)
                core.ooOo0oOO = resetInfo
                resetInfo.oo0OOoOO = resetInfo.o000Oo0O
                core.ooOo0oOO.o00oOooO = 0L
                // Report the release to the analytics listeners
                val analytics = exoPlayer.ooOOOOo0
                val eventTime = analytics.o00OO0oO()
                analytics.ooOOOOo0.put(1036, eventTime)
                analytics.o0OO00oO.o0oo00Oo.OOOO0o.obtainMessage(1, 1036, 0, oooO0o0O_2(eventTime)).sendToTarget()
                exoPlayer.ooo00000()
                val surface = exoPlayer.oO0OoOo0
                if (surface != null) {
                    if (exoPlayer.oOOOoOO) {
                        surface.release()
                    }
                    exoPlayer.oO0OoOo0 = null
                }
                if (exoPlayer.oOOOo0Oo) {
                    throw NullPointerException()
                }
                exoPlayer.o00000oO = Collections.emptyList()
                exoPlayer.o0O00O00 = true
                player.playerEvents.post(PlayerWrapper(Player.RELEASED))
            }
            else -> {}
        }
    }
}
