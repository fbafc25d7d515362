/*
 * Drives ActivityTracker through Robolectric activity lifecycles on the test application. One test
 * checks which tracked screens finishAll(false) finishes, split by the marker interfaces each
 * screen implements. The other checks that inBackground follows whether any screen is started.
 * Each test makes and registers its own tracker.
 */
package app.activity

import androidx.appcompat.app.AppCompatActivity
import com.qq.e.base.IBase
import com.qq.e.base.IOutApp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ActivityTrackerTest {

    /**
     * These three differ only in their markers: IBase alone, IBase with IOutApp, and neither. The
     * first test shows finishAll(false) leaves only the IBase-only screen open.
     */
    class OwnScreen : AppCompatActivity(), IBase
    class OutsideScreen : AppCompatActivity(), IBase, IOutApp
    class PlainScreen : AppCompatActivity()

    @Test
    fun finishingAllButTheMainScreensLeavesTheAppsOwnScreensOpen() {
        val tracker = ActivityTracker()
        /**
         * The tracker is registered before any activity is built, so it sees every creation and
         * aliveActivities reaches 3.
         */
        RuntimeEnvironment.getApplication().registerActivityLifecycleCallbacks(tracker)
        val own = Robolectric.buildActivity(OwnScreen::class.java).setup().get()
        val outside = Robolectric.buildActivity(OutsideScreen::class.java).setup().get()
        val plain = Robolectric.buildActivity(PlainScreen::class.java).setup().get()
        assertEquals(3, tracker.aliveActivities.size)

        tracker.finishAll(false)

        assertFalse(own.isFinishing)
        assertTrue(outside.isFinishing)
        assertTrue(plain.isFinishing)
    }

    @Test
    fun theAppIsInTheBackgroundOnceNoScreenIsStarted() {
        val tracker = ActivityTracker()
        RuntimeEnvironment.getApplication().registerActivityLifecycleCallbacks(tracker)
        val controller = Robolectric.buildActivity(PlainScreen::class.java).setup()
        assertFalse(tracker.inBackground)

        // After pause and stop no screen is started, so inBackground turns true. The restart,
        // start and resume calls bring it back to false.
        controller.pause().stop()
        assertTrue(tracker.inBackground)

        controller.restart().start().resume()
        assertFalse(tracker.inBackground)
    }
}
