package app.scenes2

import androidx.fragment.app.FragmentActivity
import app.activity.CleanerApp
import app.ad.lifecycle.AppLifecycleMonitor
import app.security.guard.ScenesConfig
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.util.ReflectionHelpers

@RunWith(RobolectricTestRunner::class)
class ScenesAppInitializerTest {

    private val app = RuntimeEnvironment.getApplication()
    private val monitor = AppLifecycleMonitor.Holder.instance

    /** The monitor is one per process: each test starts it afresh and leaves it unregistered. */
    @After
    fun reset() {
        app.unregisterActivityLifecycleCallbacks(monitor)
        app.unregisterComponentCallbacks(monitor)
        monitor.started.set(false)
        monitor.callbacks.clear()
        // Activities of earlier tests were never stopped: the count starts again here.
        ReflectionHelpers.setField(monitor, "startedCount", 0)
        ScenesConfig.reporting = false
    }

    /** The scenes module as the app runs it at its start. */
    private fun startModule() {
        reset()
        (app as CleanerApp).modules.first { it is ScenesAppInitializer }.onCreate(app)
    }

    @Test
    fun theModuleRegistersTheMonitorOnceAndTheMonitorTellsForegroundAndBackground() {
        startModule()
        (app as CleanerApp).modules.first { it is ScenesAppInitializer }.onCreate(app)
        val registered = ReflectionHelpers.getField<List<Any>>(app, "mActivityLifecycleCallbacks")
        assertEquals(1, registered.count { it === monitor })
        assertEquals(2, monitor.callbacks.count { it is ScenesAppInitializer.ScenesAppCallback })

        val events = mutableListOf<String>()
        monitor.callbacks.add(object : AppLifecycleMonitor.Listener {
            override fun onForeground() { events.add("foreground") }
            override fun onBackground() { events.add("background") }
        })
        val first = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        val second = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        first.pause().stop()
        assertEquals(listOf("foreground"), events)
        second.pause().stop()
        assertEquals(listOf("foreground", "background"), events)
    }

    @Test
    fun noSecondRetryRoundStartsWhileOneRuns() {
        startModule()
        ScenesConfig.reporting = true
        Robolectric.buildActivity(FragmentActivity::class.java).setup()
        // The round is due 10 s after the foreground; a new one would end with reporting off.
        Thread.sleep(10_500)
        assertTrue(ScenesConfig.reporting)
    }
}
