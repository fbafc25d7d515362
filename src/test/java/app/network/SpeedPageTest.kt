/*
 * Drives the speed card's page through its three steps: connection, download speed and latency.
 * The test file comes from a throttled MockWebServer, which RemoteConfig names as the Wi-Fi URL.
 * The card registered in CacheManager under id 12 then shows the measured speed and its band in
 * the activity's header. The main looper is idled in a loop while the steps run on other threads.
 */
package app.network

import android.graphics.Color
import android.os.Looper
import android.widget.FrameLayout
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import app.clean.dialog.CacheManager
import app.clean.dialog.CleanupPanel
import app.common.io.file.size.format.SizeFormatter
import app.config.store.model.ConfigPayload
import app.config.store.model.RemoteConfig
import app.content.TrackInfo
import app.core.feature.model.Task
import app.core.feature.model.TaskStep
import app.core.feature.ui.scene.test.network.ConnectionStepAction
import app.core.feature.ui.scene.test.network.LatencyStepAction
import app.core.feature.ui.scene.test.network.SpeedStepAction
import app.main.cleaner.feature.panel.cooling.FragmentBinding
import app.main.cleaner.ui.home.dialog.confirm.ConfirmDialogFragment
import app.main.feature.model.ApiConstants
import app.media.model2.ValueConsumer
import app.scenes.viewmodel.RunnerViewModelFactory
import app.scenes.viewmodel.ScenesViewModel
import app.ui.scenes.R
import java.time.Duration
import java.util.concurrent.TimeUnit
import kotlin.math.roundToInt
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import okio.Buffer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

/** The speed card's page runs its connection, speed and latency steps; its result header shows the speed and its band. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [SpeedPageTest.HiddenColourShadow::class])
class SpeedPageTest {

    /** The card and the page parse hidden (empty) colours, which Color.parseColor refuses: here they are 0. */
    @Implements(Color::class)
    class HiddenColourShadow {
        companion object {
            /**
             * Color.parseColor is replaced for this test class. For example, "#80FF0000" is parsed
             * from "80FF0000" as a Long and toInt keeps the low 32 bits, giving a negative Int.
             */
            @JvmStatic @Implementation
            fun parseColor(colour: String): Int = if (colour.isEmpty()) 0 else java.lang.Long.parseLong(colour.substring(1), 16).toInt()
        }
    }

    /**
     * Started only inside the test, after its dispatcher is set.
     */
    private val server = MockWebServer()

    /**
     * stop also removes the panel registered under 12, so the shared CacheManager does not keep
     * this test's card.
     */
    @After fun stop() {
        server.shutdown()
        RemoteConfig.config = null
        (CacheManager.getInstance().getPanels() as MutableMap<Int, CleanupPanel>).remove(12)
    }

    @Test
    fun theSpeedPageMeasuresTheTestDownloadAndTheHeaderShowsSpeedAndBand() {
        // About 1 MB/s of the test file, from this machine.
        server.dispatcher = object : Dispatcher() {
            // Every request gets an 8 MiB body, sent as 64 KiB every 50 ms: 1,310,720 bytes per
            // second, so the whole body would take about 6.4 seconds.
            override fun dispatch(request: RecordedRequest) =
                MockResponse().setBody(Buffer().write(ByteArray(8 * 1024 * 1024))).throttleBody(64 * 1024, 50, TimeUnit.MILLISECONDS)
        }
        server.start()
        // The speed step reads its download URL from the wifi_url field of this config value.
        RemoteConfig.config = ConfigPayload().apply { params = mapOf("" to """{"wifi_url":"${server.url("/speed.bin")}"}""") }
        val card = FragmentBinding()
        // Registered under the same id 12 that setScene uses and that stop removes.
        CacheManager.getInstance().register(card)
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val frame = FrameLayout(activity).apply { id = android.view.View.generateViewId() }
        activity.setContentView(frame)
        val scene = ViewModelProvider(activity, RunnerViewModelFactory()).get(ScenesViewModel::class.java)
        scene.setScene(TrackInfo(12, null, null, null, null))
        // Marked loaded before runTask.
        scene.adLoaded.value = true

        // The card's page (its layout's binding is refused by the hidden tag, so it stays without a view).
        val page = ConfirmDialogFragment()
        var finished: Boolean? = null
        page.finishCallback = ValueConsumer { finished = it }
        // setMaxLifecycle(CREATED) keeps the page created but never started.
        activity.supportFragmentManager.beginTransaction().add(page, "speed").setMaxLifecycle(page, Lifecycle.State.CREATED).commitNow()
        // The page's test view model is shared by all three step actions below.
        val test = page.testViewModel()
        var done = false
        // The callback gets the step count and the finished index; with three steps, done becomes
        // true once index 2 is reported.
        scene.runTask(Task("", "", listOf(
            TaskStep("", ConnectionStepAction(test, null)),
            TaskStep("", SpeedStepAction(test, page, null)),
            TaskStep("", LatencyStepAction(test, null))
        ))) { total, index, _ -> if (index >= total - 1) done = true }
        // A 20-second limit, in nanoseconds.
        val deadline = System.nanoTime() + 20_000_000_000
        while (!done && System.nanoTime() < deadline) {
            Thread.sleep(10)
            // Each pass advances the main looper's clock by 10 ms, so delayed posts from the steps
            // can run.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
        }
        assertTrue(done)
        assertEquals(-1, test.delayLiveData.value) // no ping command here
        assertEquals(100f, test.jitterLiveData.value)
        val speed = test.latencyLiveData.value!!.payload!!
        // The speed must be positive and at most 8388608, the body's size in bytes.
        assertTrue(speed in 1..8388608)
        // Finishing the scene passes true on to the finishCallback set above.
        page.onSceneFinish(true)
        assertEquals(true, finished)

        card.showAction(activity, frame, ApiConstants.DEFAULT)
        shadowOf(Looper.getMainLooper()).idle()
        val header = activity.window.decorView
        assertEquals(SizeFormatter.formatValue(speed) + SizeFormatter.formatUnit(speed), header.findViewById<TextView>(R.id.report_total).text.toString())
        // The band is the speed as a fraction of 8388608, times ten, rounded: 1310720 gives
        // 1.5625, which shows as "2".
        assertEquals((speed.toFloat() / 8388608 * 10).roundToInt().toString(), header.findViewById<TextView>(R.id.report_level).text.toString())
    }
}
