/*
 * Installs one self-rendered placement through AdSlotFixture and opens the plaque scene for it
 * while nothing is cached. open is expected to run the Initializer once and then throw
 * NavigationException with code 211 instead of returning a page. The ad load it starts only
 * completes when the main looper is drained.
 */
package app.ad.plaque

import app.ads.AdSlotFixture
import android.os.Looper
import ads.loader.view.BannerLoader
import app.ad.plaque.ui.SheetFactory
import app.ads.config.RemoteConfig
import app.ads.config.Route2
import app.config.api2.Initializer
import app.net.protocol.dispatch.ProtocolFactory
import app.schema.registry.Entry
import app.uri.dispatch.NavigationException
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The plaque ad scene (SheetFactory): a placement without a ready ad is asked for and the scene goes on without its page. */
@RunWith(RobolectricTestRunner::class)
class SheetFactoryTest {

    // A self-rendered placement (its type is the hidden, so empty, type that the cache keeps).
    private val slot = Entry("plaque_unlock", "", "plaque_pool")

    /**
     * Runs before each test so the slot table, strategy and dispatcher exist when the factory
     * looks the placement up.
     */
    @Before
    fun start() {
        AdSlotFixture.install(slot, "plaque_native")
    }

    @After
    fun reset() {
        // Undoes install and empties the shared AdCache so no loaded ad survives into another
        // test.
        AdSlotFixture.clear()
    }

    @Test
    fun withoutAReadyAdTheSceneLoadsItGoesOnAndOpensNoPage() {
        val config = object : ProtocolFactory.Request2 {
            override val host = "plaque"
            override fun createState() = Route2("", "", emptyList(), "")
        }
        // The rule's source url is the slot key, which is how the factory finds this placement.
        val rule = RemoteConfig.PathRule().apply { setSourceUrl(slot.key) }
        var continued = 0
        try {
            SheetFactory(config).open(rule, object : Initializer {
                override fun run() {
                    continued++
                }
            })
            // Reached only if open returns normally, which the test treats as a page opened
            // without an ad.
            fail("a page opened without an ad")
        } catch (e: NavigationException) {
            assertEquals(211, e.errorCode)
        }
        assertEquals(1, continued)
        // Straight after open the ad is not present yet: the load is posted, not done
        // synchronously.
        assertFalse(BannerLoader.getInstance().isPresent(slot.key))
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(BannerLoader.getInstance().isPresent(slot.key))
    }
}
