/*
 * Tests UnlockFragment with BannerLoader's shared delegate swapped for a Resolver that records
 * each resolve callback by descriptor key instead of serving an ad. open sets the two keys as
 * title and subtitle, adds the fragment to a fresh activity with commitNow, and returns the
 * activity, the fragment and the recorded events. Tests then answer a recorded callback by hand or
 * click the close button, and the delegate is reset to null after each test.
 */
package app.ui.fragment

import android.graphics.drawable.ColorDrawable
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import ads.loader.view.BannerLoader
import ads.loader.view.Resolver
import app.ads.nativead.host.HostCallback
import app.ads.nativead.host.NativeAdHost
import app.media.model2.ValueConsumer
import app.schema.registry.Descriptor
import app.schema.registry.Role
import app.ui.card.TaggedValue
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The red-packet unlock page: it asks for its two ads, shows the second, and its close button ends the page's host. */
@RunWith(RobolectricTestRunner::class)
class UnlockFragmentTest {

    // The ad layer's requests, answered by the test.
    private val requests = linkedMapOf<String, ValueConsumer<TaggedValue<Descriptor>>>()

    private fun open(): Triple<AppCompatActivity, UnlockFragment, MutableList<Role>> {
        BannerLoader.getInstance().delegate = object : Resolver {
            override fun indexOf(id: String) = 0
            // indexOf and submit give fixed answers, so only the callback recorded in resolve
            // drives the page.
            override fun submit(id: String, callback: ValueConsumer<TaggedValue<Descriptor>>) = false
            override fun resolve(descriptor: Descriptor, adHost: NativeAdHost, callback: ValueConsumer<TaggedValue<Descriptor>>): HostCallback? {
                // A second request under the same key would overwrite the earlier callback.
                requests[descriptor.key] = callback
                return null
            }
        }
        val events = mutableListOf<Role>()
        val page = UnlockFragment().apply {
            title = "unlock_first"
            subtitle = "unlock_second"
            onEvent = ValueConsumer { events += it }
        }
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // commitNow runs the add synchronously, so both requests have been made by the time open
        // returns.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        return Triple(activity, page, events)
    }

    @After
    fun reset() {
        BannerLoader.getInstance().delegate = null
    }

    @Test
    fun itAsksForBothAdsAndWhitensTheSecondFrameOnceItsAdShows() {
        val (activity, page, _) = open()
        // requests is a LinkedHashMap, so its keys come out in the order resolve was called: the
        // first ad, then the second.
        assertEquals(listOf("unlock_first", "unlock_second"), requests.keys.toList())

        // Answering only the second key with SHOWN is enough; 0xFFFFFFFF.toInt() is -1, opaque
        // white, which the frame's background must then hold.
        requests.getValue("unlock_second").accept(TaggedValue(Descriptor("unlock_second"), Role.SHOWN))
        assertEquals(0xFFFFFFFF.toInt(), (page.binding.secondAdContainer.background as ColorDrawable).color)
        // The ad showing must not end the host; only the close button does that.
        assertFalse(activity.isFinishing)
    }

    @Test
    fun theCloseButtonReportsTheClickAndEndsThePage() {
        val (activity, page, events) = open()
        page.binding.ivRight.performClick()
        // Idling lets any work posted by the click run before the event and finish checks.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(Role.CLOSE_CLICKED), events)
        assertTrue(activity.isFinishing)
    }
}
