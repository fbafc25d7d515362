/*
 * Checks the singleton ProgressTracker's gold balance and step size. A MockWebServer is started
 * for each test instance and shut down afterwards. The global transition state is reset to NONE so
 * the RESULT_5 set by one test does not leak into others. Values are written directly to
 * tracker.presenter, and the tests compare tracker.value, presenter.remoteScale and
 * computeProgressDelta.
 */
package app.progress

import android.os.Looper
import app.animation.overlay.FragmentResultBinding
import app.animation.overlay.TransitionStateHolder
import app.network.config.ServerSettings
import app.progress.tracker.ProgressTracker
import app.progress.tracker.ScaleUpdateAction
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ProgressTrackerTest {
    private val server = MockWebServer().also { it.start() }
    private val tracker = ProgressTracker.getInstance().also { it.ensureModel() }

    private fun waitFor(times: Int = 300, done: () -> Boolean) {
        repeat(times) {
            if (!done()) {
                Thread.sleep(10)
                shadowOf(Looper.getMainLooper()).idle()
            }
        }
    }

    @After
    fun tearDown() {
        TransitionStateHolder.transitionState = FragmentResultBinding.NONE
        server.shutdown()
    }

    @Test
    fun balanceFallsBackToTheDefaultScaleWhenTheServerCannotBeAsked() {
        // The first start asks too; the common header's hidden (empty) name stops every call
        waitFor(50) { false }
        ServerSettings.baseUrl = server.url("/").toString()
        server.enqueue(MockResponse().setBody("""{"scale":"42.5","progressUnit":"100","exportHeight":"95"}"""))
        tracker.getValueState().value = 7f
        tracker.presenter.apply { remoteScale = 0f; defaultScale = 3f }
        tracker.presenter.setListener(ScaleUpdateAction(tracker))
        // Once the listener is attached, the balance is expected to become the default scale of 3
        // even though the queued response offers 42.5, and the server is never asked.
        waitFor { tracker.value == 3f }
        assertEquals(3f, tracker.value)
        assertEquals(3f, tracker.presenter.remoteScale)
        assertEquals(0, server.requestCount)
        // The default scale goes back to 0 because the tracker is shared with later tests.
        tracker.presenter.defaultScale = 0f
    }

    @Test
    fun goldStepFollowsTheBandAndStopsAtTheCap() {
        tracker.presenter.apply { scale = 100f; fallbackHeight = 90f; remoteScale = 85f }
        // From 85 on, a step is 10..25 hundredths
        val step = tracker.computeProgressDelta()
        assertTrue(step in 0.1f..0.25f)
        tracker.presenter.remoteScale = 89.95f
        // 89.95 is 0.05 below the 90 cap, so the step shrinks to that remainder.
        assertEquals(0.05f, tracker.computeProgressDelta(), 0.0001f)

        tracker.getValueState().value = 89.95f
        // Adding 1 from 89.95 is clamped to 90. That value also becomes remoteScale, so no step
        // remains.
        tracker.addProgress(1f)
        assertEquals(90f, tracker.value)
        assertEquals(90f, tracker.presenter.remoteScale)
        assertEquals(0f, tracker.computeProgressDelta())

        tracker.presenter.remoteScale = 10f
        // With the transition state at RESULT_5, the step is 0 even far below the cap.
        TransitionStateHolder.transitionState = FragmentResultBinding.RESULT_5
        assertEquals(0f, tracker.computeProgressDelta())
    }
}
