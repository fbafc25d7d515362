/*
 * Installs a banner-type placement with AdSlotFixture and calls AdLauncher in two ways. showAd is
 * expected to put the SDK's ad view into the given container once the main looper runs, and to
 * report SHOWN. With AppBootstrap's sdk-ready flag set, loadAd reports IMPRESSION then CLOSE
 * synchronously and adds no fragment.
 */
package app.ads.fullscreen

import app.ads.AdSlotFixture
import android.os.Looper
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import app.config.store.AppBootstrap
import app.schema.registry.Entry
import app.schema.registry.Role
import nat.ad.NatAdService
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** A dialog's ad calls (AdLauncher): an ad shown into the dialog's container, and the reduced mode. */
@RunWith(RobolectricTestRunner::class)
class AdLauncherTest {

    private val slot = Entry("reward_dialog", "banner", "reward_pool")
    /**
     * Filled by the launcher's callbacks; each test gets a new list.
     */
    private val roles = mutableListOf<Role>()

    @Before
    fun start() {
        AdSlotFixture.install(slot, "reward_banner")
    }

    @After
    fun reset() {
        AdSlotFixture.clear()
        // Resets the flag so the reduced mode cannot carry over into another test.
        AppBootstrap.setSdkReady(false)
    }

    @Test
    fun showAdPutsTheAdIntoTheContainerAndReportsIt() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val container = FrameLayout(activity)
        activity.setContentView(container)
        AdLauncher.showAd(slot.key, container, activity) { roles.add(it) }
        // The ad arrives through posted work, so the looper must run before the container is
        // checked.
        shadowOf(Looper.getMainLooper()).idle()
        // AD_VIEW_TAG marks the view the SDK inserted.
        assertEquals(NatAdService.AD_VIEW_TAG, container.getChildAt(0).tag)
        assertTrue(roles.toString(), roles.contains(Role.SHOWN))
    }

    @Test
    fun inTheReducedModeLoadAdReportsAShownAndClosedAdWithoutADialog() {
        // Setting this flag switches loadAd to the reduced mode this test checks.
        AppBootstrap.setSdkReady(true)
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        AdLauncher.loadAd(slot.key, activity.supportFragmentManager) { roles.add(it) }
        // Checked with no looper idling, so both roles are reported during the call itself.
        assertEquals(listOf(Role.IMPRESSION, Role.CLOSE), roles)
        assertTrue(activity.supportFragmentManager.fragments.isEmpty())
    }
}
