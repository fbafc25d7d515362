/*
 * Tests the speed widget and its refresh loop. WidgetProvider fills its views from WidgetViews.
 * Each WidgetUpdateWorker run queues the next one 5 s later, so refreshing continues as a chain of
 * one-off requests tagged with the worker's class name. WidgetScheduler.enabled gates the chain.
 * Broadcasts to KeepAliveReceiver switch it off (stop) or on again (check). The test WorkManager
 * runs work on SynchronousExecutor, and its test driver releases an initial delay on demand.
 */
package app.widget

import android.appwidget.AppWidgetManager
import android.content.Context
import android.os.Looper
import android.speed.monitor.R
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.work.Configuration
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.testing.SynchronousExecutor
import androidx.work.testing.WorkManagerTestInitHelper
import app.bounds.TrafficStatsUtil
import app.receiver3.KeepAliveReceiver
import app.widget.render.WidgetScheduler
import app.widget.render.WidgetUpdateWorker
import app.widget.render.WidgetViews
import app.widget2.WidgetProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SpeedWidgetTest {

    /**
     * A getter, so every use reads the current test application.
     */
    private val context: Context get() = RuntimeEnvironment.getApplication()
    private lateinit var workManager: WorkManager

    @Before
    fun setUp() {
        WorkManagerTestInitHelper.initializeTestWorkManager(
            context, Configuration.Builder().setExecutor(SynchronousExecutor()).build())
        workManager = WorkManager.getInstance(context)
        // Each test starts with the loop switched off, so only what the test triggers turns it on.
        WidgetScheduler.enabled = false
    }

    /**
     * Every request tagged with the worker's class name, in any state, which is how the chain is
     * found.
     */
    private fun updateWork(): List<WorkInfo> =
        workManager.getWorkInfosByTag(WidgetUpdateWorker::class.java.name).get()

    @Test
    fun addedWidgetShowsSpeedAndItsWorkerRequeuesItselfEveryFiveSeconds() {
        val widgets = shadowOf(AppWidgetManager.getInstance(context))
        // The shadow creates the widget for the provider and gives it an id for reading back its
        // views.
        val id = widgets.createWidget(WidgetProvider::class.java, R.layout.widget_speed)

        val view = widgets.getViewFor(id)
        // Before any measurement the speed shows 0, formatted with its unit.
        assertEquals("${TrafficStatsUtil.formatBytes(0)} ${TrafficStatsUtil.getSizeLabel(0)}",
            view.findViewById<TextView>(R.id.tv_speed).text.toString())

        // The first refresh runs at once and queues the next one 5 s later, which does the same.
        val queued = updateWork().single { it.state == WorkInfo.State.ENQUEUED }
        assertEquals(5_000L, queued.initialDelayMillis)
        // Marking the delay as met runs the queued worker now, and that run queues a new request
        // with a new id.
        WorkManagerTestInitHelper.getTestDriver(context)!!.setInitialDelayMet(queued.id)
        val next = updateWork().single { it.state == WorkInfo.State.ENQUEUED }
        assertTrue(next.id != queued.id)
        assertEquals(5_000L, next.initialDelayMillis)
    }

    @Test
    fun stopButtonEndsTheRefresh() {
        WidgetProvider().onEnabled(context)
        val queued = updateWork().single { it.state == WorkInfo.State.ENQUEUED }
        // Sends the broadcast that the widget's stop button would send. Idling lets the receiver
        // run.
        WidgetViews.broadcastPendingIntent(context, KeepAliveReceiver.actionStop).send()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(WidgetScheduler.enabled)

        // The released worker still runs but queues nothing, because the loop is now disabled.
        WorkManagerTestInitHelper.getTestDriver(context)!!.setInitialDelayMet(queued.id)
        assertTrue(updateWork().none { it.state == WorkInfo.State.ENQUEUED })
    }

    @Test
    fun checkButtonRestartsTheRefreshAtOnce() {
        WidgetViews.broadcastPendingIntent(context, KeepAliveReceiver.actionCheckTask).send()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(WidgetScheduler.enabled)
        // The check broadcast runs a refresh at once, which leaves the next one queued 5 000 ms
        // out.
        assertEquals(5_000L, updateWork().single { it.state == WorkInfo.State.ENQUEUED }.initialDelayMillis)
    }

    @Test
    fun barIsScaledAgainstTheHighestSpeedSeen() {
        val parent = FrameLayout(context)
        // The first build records 4 000 as the highest speed. The second, at 2 000, gives 2 000 /
        // 4 000 × 100 = 50. apply inflates the RemoteViews into real views for reading.
        WidgetViews.buildRemoteViews(context, 4_000L)
        val half = WidgetViews.buildRemoteViews(context, 2_000L)!!.apply(context, parent)
        assertEquals(50, half.findViewById<ProgressBar>(R.id.pb_speed).progress)
    }
}
