/*
 * Checks under Robolectric that the red-pack factory returns an UnlockFragment whose arguments
 * hold a single RequestParams filled from the scene config. It also checks that the Initializer
 * passed to open is not run when the page's close button finishes the activity. That Initializer
 * runs once only when the page's onEvent receives an event. A stub Resolver in the BannerLoader
 * singleton keeps the page's ad requests unanswered, and the @After hook removes it.
 */
package app.ad.plaque

import android.os.Looper
import ads.loader.view.BannerLoader
import ads.loader.view.Resolver
import app.ads.nativead.host.HostCallback
import app.ads.nativead.host.NativeAdHost
import app.media.model2.ValueConsumer
import app.schema.registry.Descriptor
import app.ui.card.TaggedValue
import org.junit.After
import androidx.appcompat.app.AppCompatActivity
import app.ad.plaque.ui.RedPackUnlockFactory
import app.ads.config.RemoteConfig
import app.ads.config.Route2
import app.config.api2.Initializer
import app.net.protocol.dispatch.ProtocolFactory
import app.request.model.RequestParams
import app.schema.registry.Role
import app.ui.fragment.UnlockFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The red-pack unlock scene (RedPackUnlockFactory): it opens the unlock page with the scene's params; the page going away lets the scene go on. */
@RunWith(RobolectricTestRunner::class)
class RedPackUnlockFactoryTest {

    @After
    fun reset() {
        // BannerLoader is a process-wide singleton, so the stub delegate set in the test would
        // otherwise reach every later test.
        BannerLoader.getInstance().delegate = null
    }

    @Test
    fun itOpensTheUnlockPageWhoseCloseEndsItAndWhoseEndLetsTheSceneGoOn() {
        // The factory reads its host and route from this Request2; the asserts below expect the
        // host "redpack" to come back as url and the route's "unlock" as label.
        val config = object : ProtocolFactory.Request2 {
            override val host = "redpack"
            override fun createState() = Route2("unlock", "page", emptyList(), "")
        }
        // Counts Initializer.run calls: it must still be 0 after the close click and become 1
        // after the page's event.
        var continued = 0
        val page = RedPackUnlockFactory(config).open(RemoteConfig.PathRule(), object : Initializer {
            override fun run() {
                continued++
            }
        }) as UnlockFragment
        val args = page.requireArguments()
        @Suppress("DEPRECATION")
        val params = args.getParcelable<RequestParams>(args.keySet().single())!!
        assertEquals(100, params.code)
        assertEquals("redpack", params.url)
        assertEquals("unlock", params.label)

        // The page's ads are asked for and left unanswered.
        BannerLoader.getInstance().delegate = object : Resolver {
            // submit answers false and resolve returns null without calling back, so no ad event
            // ever reaches the page.
            override fun indexOf(id: String) = 0
            override fun submit(id: String, callback: ValueConsumer<TaggedValue<Descriptor>>) = false
            override fun resolve(descriptor: Descriptor, adHost: NativeAdHost, callback: ValueConsumer<TaggedValue<Descriptor>>): HostCallback? = null
        }
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // commitNow attaches the fragment synchronously, so its binding exists before the click
        // below.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        page.binding.ivRight.performClick()
        // Drains posted main-thread work so the close click's effect has happened before
        // isFinishing is read.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(activity.isFinishing)
        // Finishing the activity alone does not let the scene go on.
        assertEquals(0, continued)
        // Role.DEFAULT pushed into the page's event consumer is what runs the Initializer, once.
        page.onEvent.accept(Role.DEFAULT)
        assertEquals(1, continued)
    }
}
