/*
 * Reacts to lifecycle events of an owner by driving the player held by a PlayerController, with
 * onStateChanged as its only entry point. On resume and pause it forwards the call to the video
 * surface view when that view is an OO0O0O0. It then either starts playback, logs and posts a
 * RESUMED PlayerWrapper on playerEvents, or calls pausePlayback. On destroy it tears the wrapped
 * player down inline, step by step: overlay views, audio and volume hooks, locks and focus, the
 * playback thread, listeners and handlers, playback info, analytics and the surface. RELEASED is
 * posted on playerEvents only after all of those steps have run.
 */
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

    /**
     * Events other than resume, pause and destroy fall to the empty else branch and are ignored.
     */
    override fun onStateChanged(owner: LifecycleOwner, event: Event) {
        when (event) {
            Event.ON_RESUME -> {
                // The type check guards the cast; any other surface view gets no onResume call,
                // but playback still resumes.
                if (player.playerView.videoSurfaceView is OO0O0O0) {
                    (player.playerView.videoSurfaceView as OO0O0O0).onResume()
                }
                Log.i(
                    OOOO0o.oO00oOO0(byteArrayOf(), 95),
                    StringCodec.decode(byteArrayOf(), 160)
                )
                // playWhenReady is set before RESUMED is posted, so listeners reacting to the
                // event find the player already set to play.
                player.player.playWhenReady = true
                player.playerEvents.post(PlayerWrapper(Player.RESUMED))
            }
            Event.ON_PAUSE -> {
                if (player.playerView.videoSurfaceView is OO0O0O0) {
                    (player.playerView.videoSurfaceView as OO0O0O0).onPause()
                }
                // Stopping playback is delegated to the controller, while resume sets
                // playWhenReady directly here.
                player.pausePlayback()
            }
            Event.ON_DESTROY -> {
                player.playerView.overlayFrameLayout?.removeAllViews()
                val exoPlayer = player.player
                exoPlayer.verifyApplicationThread()
                // The keep-session audio track is released only when SDK_INT is below 21;
                // otherwise this step is skipped.
                if (oO00oO0O.SDK_INT < 21) {
                    val audioTrack = exoPlayer.keepSessionIdAudioTrack
                    if (audioTrack != null) {
                        audioTrack.release()
                        // Clearing the field after release keeps a later pass from releasing the
                        // same track twice.
                        exoPlayer.keepSessionIdAudioTrack = null
                    }
                }
                exoPlayer.audioBecomingNoisyManager.setEnabled(false)
                // Stop listening for stream volume changes
                val volumeManager = exoPlayer.streamVolumeManager
                val volumeReceiver = volumeManager.receiver
                if (volumeReceiver != null) {
                    try {
                        // An unregister failure is logged and swallowed, and the receiver field is
                        // cleared either way, so destruction continues.
                        volumeManager.applicationContext.unregisterReceiver(volumeReceiver)
                    } catch (e: RuntimeException) {
                        o00oOooO_2.oooOO0Oo("StreamVolumeManager", "Error unregistering stream volume receiver", e)
                    }
                    volumeManager.receiver = null
                }
                // Each lock manager gets update() after its stayAwake flag changes, so the cleared
                // flag is applied.
                exoPlayer.wakeLockManager.stayAwake = false
                exoPlayer.wakeLockManager.update()
                exoPlayer.wifiLockManager.stayAwake = false
                exoPlayer.wifiLockManager.update()
                // The player control is detached before focus is abandoned.
                exoPlayer.audioFocusManager.playerControl = null
                exoPlayer.audioFocusManager.abandonAudioFocus()
                // Log the release of the inner player
                val core = exoPlayer.player
                // The identity is the hex form of the inner player's identity hash; for example, a
                // hash of 255 gives "ff", which tells log lines from different instances apart.
                val identity = Integer.toHexString(System.identityHashCode(core))
                val deviceInfo = oO00oO0O.DEVICE_DEBUG_INFO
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
                val internalPlayer = core.internalPlayer
                // The lock is taken before the check, so released and the thread state are read
                // together; if the player is already released or its thread is dead, the result is
                // true and no message is sent.
                val released: Boolean = synchronized(internalPlayer) {
                    if (!internalPlayer.released && internalPlayer.internalPlaybackThread.isAlive) {
                        internalPlayer.handler.sendEmptyMessage(7)
                        // The wait is bounded by releaseTimeoutMs. Remaining time is recomputed
                        // from a fixed deadline after each wake, so early wakeups do not extend
                        // the total. For example, a 500 ms timeout started at clock 1000 gives a
                        // deadline of 1500, and a wake at 1320 leaves 180.
                        var remaining = internalPlayer.releaseTimeoutMs
                        synchronized(internalPlayer) {
                            val deadline = internalPlayer.clock.elapsedRealtime() + remaining
                            var interrupted = false
                            while (!internalPlayer.released && remaining > 0L) {
                                try {
                                    (internalPlayer as java.lang.Object).wait(remaining)
                                } catch (e: InterruptedException) {
                                    // An interrupt is recorded rather than ending the wait, and it
                                    // is restored on the current thread after the loop, so callers
                                    // still see it.
                                    interrupted = true
                                }
                                remaining = deadline - internalPlayer.clock.elapsedRealtime()
                            }
                            if (interrupted) {
                                Thread.currentThread().interrupt()
                            }
                        }
                        internalPlayer.released
                    } else {
                        true
                    }
                }
                // If release was not confirmed in time, an event is queued and flushed while the
                // listeners still exist, just before they are released.
                if (!released) {
                    val listeners = core.listeners
                    listeners.queueEvent(11, oOOOoOO_2.OOOO0o)
                    listeners.flushEvents()
                }
                core.listeners.release()
                // Pending callbacks on the update handler are removed so none of them runs against
                // the torn-down player.
                core.playbackInfoUpdateHandler.handler.removeCallbacksAndMessages(null)
                val coreAnalytics = core.analyticsCollector
                if (coreAnalytics != null) {
                    core.bandwidthMeter.removeEventListener(coreAnalytics)
                }
                // Each copy is assigned back before the next is made from it, so the loading
                // period id is reset on the stopped state.
                val stoppedInfo = core.playbackInfo.copyWithPlaybackState(1)
                core.playbackInfo = stoppedInfo
                val resetInfo = stoppedInfo.copyWithLoadingMediaPeriodId(stoppedInfo.periodId)
                core.playbackInfo = resetInfo
                resetInfo.bufferedPositionUs = resetInfo.positionUs
                core.playbackInfo.totalBufferedDurationUs = 0L
                // Report the release to the analytics listeners
                val analytics = exoPlayer.analyticsCollector
                // The event time is stored under the same key that is passed in the message,
                // before the message is sent.
                val eventTime = analytics.generateCurrentPlayerMediaPeriodEventTime()
                analytics.eventTimes.put(1036, eventTime)
                analytics.listeners.handler.handler.obtainMessage(1, 1036, 0, oooO0o0O_2(eventTime)).sendToTarget()
                exoPlayer.removeSurfaceCallbacks()
                val surface = exoPlayer.surface
                if (surface != null) {
                    // The surface is released only when the player owns it; otherwise it is only
                    // dropped from the field.
                    if (exoPlayer.ownsSurface) {
                        surface.release()
                    }
                    exoPlayer.surface = null
                }
                if (exoPlayer.isPriorityTaskManagerRegistered) {
                    throw NullPointerException()
                }
                // Cues are emptied and playerReleased is set before RELEASED is posted, so
                // subscribers see the final state.
                exoPlayer.currentCues = Collections.emptyList()
                exoPlayer.playerReleased = true
                player.playerEvents.post(PlayerWrapper(Player.RELEASED))
            }
            else -> {}
        }
    }
}
