/*
 * Gives the player's engine, core, internals, analytics and event classes extension members that
 * pass straight through to their own fields and methods, so callers can reach them under other
 * names. Each `val` reads one target member, each `var` reads and writes one, and each function
 * calls one target method and returns its result. None of them keeps state or adds checks, so any
 * order of calls or thread rule is the one the target member already has. `PlaybackState` names
 * the `Player` enum for `PlayerController`'s code.
 */
package app.player.events

import android.content.BroadcastReceiver
import android.content.Context
import android.media.AudioTrack
import android.os.Handler
import android.view.Surface
import android.view.View
import app.media.playback.core.PlaybackCore
import app.media.playback.core.PlaybackEvents
import app.media.playback.core.PlaybackInternals
import app.media.playback.core.PlayerEngine
import app.media.playback.core.analytics.AnalyticsCollector
import app.media.playback.core.ui.FragmentBinding
import app.media.playback.core.util.CoreUtil
import app.media.playback.core.util.HandlerWrapper

/* PlayerController's and PlayerStateListener's calls in the forms that they make them. */

/** PlayerController's name for the states of PlayerWrapper. */
typealias PlaybackState = Player

/**
 * Exposes `PlayerController.events` as it stands, with no copy or wrapper.
 */
val PlayerController.playerEvents get() = events

/* The video engine's members under the obfuscated names that PlayerStateListener reads. */
val FragmentBinding.oOoo0o0: View get() = videoSurfaceView
/**
 * The same name `o000Oo0O` is also a property on `PlayerEngine` (below); Kotlin keeps the function
 * and the property apart by how they are called.
 */
fun PlayerEngine.o000Oo0O(playWhenReady: Boolean) = setPlayWhenReady(playWhenReady)
fun PlayerEngine.oO0oooO0() = verifyApplicationThread()
var PlayerEngine.o000Oo0O: AudioTrack?
    get() = keepSessionIdAudioTrack
    set(value) { keepSessionIdAudioTrack = value }
val PlayerEngine.o0OO00oO: PlayerEngine.AudioBecomingNoisyManager get() = audioBecomingNoisyManager
fun PlayerEngine.AudioBecomingNoisyManager.OOOO0o(enabled: Boolean) = setEnabled(enabled)
val PlayerEngine.ooOO0O0: PlayerEngine.StreamVolumeManager get() = streamVolumeManager
/**
 * `o00OoOo0_4` is used here and on `CoreUtil` and `PlaybackCore` as well; the receiver's type
 * decides which one is meant.
 */
var PlayerEngine.StreamVolumeManager.o00OoOo0_4: BroadcastReceiver?
    get() = receiver
    set(value) { receiver = value }
val PlayerEngine.StreamVolumeManager.OOOO0o: Context get() = applicationContext
val PlayerEngine.O00O0O: PlayerEngine.LockManager get() = wakeLockManager
val PlayerEngine.oo0OOoOO: PlayerEngine.LockManager get() = wifiLockManager
/**
 * Reads and writes only the `stayAwake` field. Nothing else runs on a write; `update` is a
 * separate call (`OOOO0o`, the next line).
 */
var PlayerEngine.LockManager.o00oo0o0: Boolean
    get() = stayAwake
    set(value) { stayAwake = value }
fun PlayerEngine.LockManager.OOOO0o() = update()
val PlayerEngine.oo000ooo: PlayerEngine.AudioFocusManager get() = audioFocusManager
/**
 * Typed `Any?`, so a caller must cast the value it reads, and any value or null can be written
 * back.
 */
var PlayerEngine.AudioFocusManager.oooOO0Oo: Any?
    get() = playerControl
    set(value) { playerControl = value }
fun PlayerEngine.AudioFocusManager.OOOO0o() = abandonAudioFocus()
val PlayerEngine.o00oo0o0: PlaybackCore get() = player
val PlayerEngine.ooOOOOo0: AnalyticsCollector get() = analyticsCollector
fun PlayerEngine.ooo00000() = removeSurfaceCallbacks()
var PlayerEngine.oO0OoOo0: Surface?
    get() = surface
    set(value) { surface = value }
val PlayerEngine.oOOOoOO: Boolean get() = ownsSurface
val PlayerEngine.oOOOo0Oo: Boolean get() = isPriorityTaskManagerRegistered
var PlayerEngine.o00000oO: List<Any>
    get() = currentCues
    set(value) { currentCues = value }
/**
 * Writes `playerReleased` directly, with no release work done alongside.
 */
var PlayerEngine.o0O00O00: Boolean
    get() = playerReleased
    set(value) { playerReleased = value }

val CoreUtil.OOOO0o_4: Int get() = SDK_INT
val CoreUtil.o00OoOo0_4: String get() = DEVICE_DEBUG_INFO

val PlaybackCore.oOo00oO0: PlaybackInternals get() = internalPlayer
val PlaybackCore.OO0O0O0: PlaybackEvents.ListenerSet get() = listeners
val PlaybackCore.o00OoOo0_4: HandlerWrapper get() = playbackInfoUpdateHandler
val PlaybackCore.oo000ooo: AnalyticsCollector? get() = analyticsCollector
val PlaybackCore.O00O0O: PlaybackCore.BandwidthMeter get() = bandwidthMeter
fun PlaybackCore.BandwidthMeter.o00oo0o0(listener: Any) = removeEventListener(listener)
/**
 * This is the only member here that stores a `PlaybackInfo` back into `PlaybackCore`.
 */
var PlaybackCore.ooOo0oOO: PlaybackCore.PlaybackInfo
    get() = playbackInfo
    set(value) { playbackInfo = value }
/**
 * Returns the `PlaybackInfo` that `copyWithPlaybackState` gives. The player keeps it only if the
 * result is written back through `ooOo0oOO`.
 */
fun PlaybackCore.PlaybackInfo.oOo00oO0(playbackState: Int): PlaybackCore.PlaybackInfo = copyWithPlaybackState(playbackState)
val PlaybackCore.PlaybackInfo.o0oo00Oo: Any? get() = periodId
/**
 * Likewise, the result must be written back through `ooOo0oOO` to reach the player.
 */
fun PlaybackCore.PlaybackInfo.OOOO0o(loadingMediaPeriodId: Any?): PlaybackCore.PlaybackInfo = copyWithLoadingMediaPeriodId(loadingMediaPeriodId)
val PlaybackCore.PlaybackInfo.o000Oo0O: Long get() = positionUs
var PlaybackCore.PlaybackInfo.oo0OOoOO: Long
    get() = bufferedPositionUs
    set(value) { bufferedPositionUs = value }
var PlaybackCore.PlaybackInfo.o00oOooO: Long
    get() = totalBufferedDurationUs
    set(value) { totalBufferedDurationUs = value }

val PlaybackInternals.oO0OOoOO: Boolean get() = released
val PlaybackInternals.ooOO0O0: Thread get() = internalPlaybackThread
val PlaybackInternals.oo000ooo: Handler get() = handler
/**
 * The value is in the unit its `Ms` suffix names; it can be compared with the `Clock` reading
 * below.
 */
val PlaybackInternals.oooO0o0O: Long get() = releaseTimeoutMs
val PlaybackInternals.ooOooOoO: PlaybackInternals.Clock get() = clock
fun PlaybackInternals.Clock.oooOO0Oo(): Long = elapsedRealtime()
/**
 * Extends every `android.os.Handler`, not only the player's, and returns `sendEmptyMessage`'s
 * Boolean.
 */
fun Handler.o00oo0o0(what: Int) = sendEmptyMessage(what)

fun PlaybackEvents.ListenerSet.o0oo00Oo(eventFlag: Int, event: PlaybackEvents.Event) = queueEvent(eventFlag, event)
fun PlaybackEvents.ListenerSet.OOOO0o() = flushEvents()
fun PlaybackEvents.ListenerSet.oooOO0Oo() = release()
val PlaybackEvents.ListenerSet.o0oo00Oo: HandlerWrapper get() = handler
/**
 * Unwraps a `HandlerWrapper` to the `Handler` inside it, for use with `o00oo0o0` above.
 */
val HandlerWrapper.OOOO0o: Handler get() = handler
fun AnalyticsCollector.o00OO0oO(): AnalyticsCollector.EventTime = generateCurrentPlayerMediaPeriodEventTime()
val AnalyticsCollector.ooOOOOo0 get() = eventTimes
val AnalyticsCollector.o0OO00oO: PlaybackEvents.ListenerSet get() = listeners
