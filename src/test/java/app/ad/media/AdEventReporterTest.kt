/*
 * Replaces the shared log sink's delegate with one that collects messages and installs a fixture
 * ad slot. It then triggers ad events and checks which lines reach the log. @Before saves the
 * previous delegate and @After restores it and clears the fixture, so other tests keep their own
 * logging.
 */
package app.ad.media

import android.os.Looper
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import app.ads.AdSlotFixture
import app.ads.fullscreen.AdLauncher
import app.log.DelegatingLogSink
import app.log.LogSink
import app.schema.registry.Entry
import app.sdk.ads.api.AdError
import app.sdk.ads.api.ReadyParam
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The SDK-wide ad listener (AdEventReporter) that the app's start hands to the mediation SDK: every ad event to the log. */
@RunWith(RobolectricTestRunner::class)
class AdEventReporterTest {

    private val slot = Entry("reward_dialog", "banner", "reward_pool")
    private val lines = mutableListOf<String>()
    private var saved: LogSink? = null

    @Before
    fun start() {
        saved = DelegatingLogSink.instance.delegate
        // Only the message is kept, while level, tag and throwable are dropped, so the assertions
        // match on message text alone.
        DelegatingLogSink.instance.delegate = object : LogSink {
            override fun log(level: Int, tag: String, message: String, throwable: Throwable?) {
                lines.add(message)
            }
        }
        AdSlotFixture.install(slot, "reward_banner")
    }

    @After
    fun reset() {
        AdSlotFixture.clear()
        DelegatingLogSink.instance.delegate = saved
    }

    @Test
    fun aShownAdIsLoggedWithItsPlacement() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val container = FrameLayout(activity)
        activity.setContentView(container)
        AdLauncher.showAd(slot.key, container, activity) { }
        shadowOf(Looper.getMainLooper()).idle()
        // Passing the collected lines as the assertion message prints every logged line if no line
        // starts with the slot key followed by "reward".
        assertTrue(lines.toString(), lines.any { it.startsWith(slot.key + "reward") })
    }

    @Test
    fun aMediaErrorIsLoggedOnceWithItsError() {
        val param = ReadyParam(slot.key, "video")
        param.error = AdError("403", "refused", "", "")
        // The error is handled twice, yet only one line for the slot key followed by "video" may
        // appear. That line must carry the error's code, its message and the marker "[4]".
        param.handleMediaError()
        param.handleMediaError()
        val logged = lines.filter { it.contains(slot.key + "video") }
        assertEquals(lines.toString(), 1, logged.size)
        assertTrue(logged[0], logged[0].contains("403") && logged[0].contains("refused") && logged[0].contains("[4]"))
    }
}
