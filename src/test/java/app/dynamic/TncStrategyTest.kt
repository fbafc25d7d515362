/*
 * Checks the content SDK's dynamic config store and two host-failover triggers, all sharing one
 * listener that records each reported state. The store parses the JSON saved under the data key
 * and keeps only the slots whose value is an object. The timer strategy reports true each time the
 * app returns to the foreground. The net-error strategy forces a refresh on its first trigger only
 * and clears its counters on every trigger.
 */
package app.dynamic

import android.content.Context
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import app.dynamic.config.DynamicConfigStore
import app.dynamic.strategy.NetErrorStrategy
import app.dynamic.strategy.TimerStrategy
import app.dynamic.support.DefaultAppInfo
import app.support.SpStore
import o00OoOo0.oo000ooo.OO0O0O0.o0oo00Oo.oooOO0Oo.callback.StateListener
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import solvevik.support.util.DpCommonUtils

/** The content SDK's slot configs and host-failover (TNC) triggers. */
@RunWith(RobolectricTestRunner::class)
class TncStrategyTest {

    private val heard = mutableListOf<Boolean>()
    /**
     * Collects every boolean that a strategy reports, in the order they arrive.
     */
    private val listener = StateListener { heard += it }

    @Before
    fun setUp() {
        DpCommonUtils.appContext = RuntimeEnvironment.getApplication()
    }

    @After
    fun tearDown() {
        // Resets the shared singletons and cache so that one test's stored config does not feed
        // the next.
        DpCommonUtils.appContext = null
        DynamicConfigStore.instance = null
        SpStore.cache.clear()
    }

    @Test
    fun theSlotConfigsAreReadFromTheStoreSkippingSlotsWithoutJson() {
        RuntimeEnvironment.getApplication().getSharedPreferences("solvevik_dynamic", Context.MODE_PRIVATE).edit()
            .putString("data", """{"feed":{"init":{"app_id":"5001"}},"draw":"no json"}""").commit()

        val configs = DynamicConfigStore.getInstance().configs

        assertEquals(setOf("feed"), configs.keys)
        assertEquals("5001", configs["feed"]!!.codeId)
    }

    @Test
    fun theTimerReportsEachReturnToTheForegroundOnce() {
        val timer = TimerStrategy(DefaultAppInfo())
        timer.stateListener = listener
        val screen = Robolectric.buildActivity(AppCompatActivity::class.java).setup()

        // Two trips to the background and back, each reported once. The final restart and the
        // second activity bring the started count to two without a further report.
        screen.pause().stop()
        screen.restart().resume()
        screen.pause().stop()
        screen.restart()
        Robolectric.buildActivity(AppCompatActivity::class.java).setup()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(listOf(true, true), heard)
        assertTrue(!timer.isInBackground && timer.activityCount == 2)
    }

    @Test
    fun onlyTheFirstNetErrorTriggerForcesARefreshAndEachClearsTheCounts() {
        val strategy = NetErrorStrategy(DefaultAppInfo())
        strategy.stateListener = listener
        // The counts are set directly so the first trigger has something to clear. The second
        // trigger runs with fresh counts to show they are cleared again.
        strategy.errorCount = 3
        strategy.failureCounts["/feed"] = 3

        strategy.triggerTnc()
        strategy.retryCount = 1
        strategy.codeCounts["500"] = 1
        strategy.triggerTnc()

        assertEquals(listOf(true, false), heard)
        assertTrue(strategy.failureCounts.isEmpty() && strategy.codeCounts.isEmpty() && strategy.retryCount == 0)
    }
}
