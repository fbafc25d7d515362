/*
 * Drives TaggedEventLogger through a subclass that records every state it reaches and whether that
 * happened on the main thread. One test fires each SDK callback twice from a worker thread and
 * expects STARTED, STOPPED and FAILED exactly once each, all on the main looper. The other checks
 * that startTimer posts TIMEOUT only after its full delay and never after cancelTimer.
 */
package app.ads

import android.os.Looper
import app.ad.media.video.ActionKind
import app.ads.callback.timeout.TaggedEventLogger
import app.sdk.ads.api.AdError
import app.sdk.ads.api.ReadyParam
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class AdCallbackTest {

    /**
     * super runs first so the logger's own handling still happens; the Boolean in each pair is
     * true when recorded on the main looper.
     */
    private class Recorder : TaggedEventLogger("home_banner") {
        val states = mutableListOf<Pair<ActionKind, Boolean>>()
        override fun setState(newState: ActionKind, eventName: String) {
            super.setState(newState, eventName)
            states += newState to (Looper.myLooper() == Looper.getMainLooper())
        }
    }

    /**
     * Tagged with the same placement as the logger.
     */
    private val ad = ReadyParam("home_banner", "banner")

    @Test
    fun sdkEventsFromAnyThreadReachTheMainThreadOnceEach() {
        val recorder = Recorder()
        Thread {
            recorder.onStarted(ad)
            recorder.onStarted(ad)
            recorder.onStopped(ad)
            recorder.onStopped(ad)
            recorder.onFailed(ad, AdError("-1", "no fill"))
            recorder.onFailed(ad, AdError("-1", "no fill"))
        }.apply { start(); join() }
        // Nothing is recorded until this runs, since the callbacks are delivered through the main
        // looper.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(
            listOf(ActionKind.STARTED to true, ActionKind.STOPPED to true, ActionKind.FAILED to true),
            recorder.states
        )
    }

    @Test
    fun theTimeoutFiresOnlyWhenItsTimeHasPassedAndNotAfterCancel() {
        val recorder = Recorder()
        recorder.startTimer(5_000)
        // 4,000 ms is short of the 5,000 ms delay, so nothing may have fired.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(4_000))
        assertEquals(emptyList<Pair<ActionKind, Boolean>>(), recorder.states)
        // 4,000 + 1,500 = 5,500 ms passes the delay, so TIMEOUT is recorded once.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1_500))
        assertEquals(listOf(ActionKind.TIMEOUT to true), recorder.states)

        val cancelled = Recorder()
        cancelled.startTimer(5_000)
        // Cancelled before any time passes, so even 10,000 ms later nothing may fire.
        cancelled.cancelTimer()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10_000))
        assertEquals(emptyList<Pair<ActionKind, Boolean>>(), cancelled.states)
    }
}
