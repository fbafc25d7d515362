/*
 * Exercises NavigationHelper's two entry points for a full-screen ad placement, with an
 * AdSlotFixture installed before each test and cleared after it. openUrlForced starts AdActivity;
 * the test builds that activity from the recorded Intent, idles the looper, and checks that the ad
 * view sits in the ad layout and the loading layout is gone. It then checks that the consumer saw
 * SHOWN before DEFAULT once the page is destroyed. openUrl without forcing is refused with BLOCKED
 * and starts nothing.
 */
package app.ui.dialog.sheet

import app.ads.AdSlotFixture
import android.os.Looper
import android.view.View
import androidx.fragment.app.FragmentActivity
import app.ad.binding.AdLoadingBaseBinding
import app.media.model2.ValueConsumer
import app.schema.registry.Entry
import app.schema.registry.Role
import lqd.sk.cl.AdActivity
import nat.ad.NatAdService
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The full-screen ad page: NavigationHelper starts AdActivity, which shows the placement's ad. */
@RunWith(RobolectricTestRunner::class)
class NavigationHelperTest {

    private val slot = Entry("full_page", "banner", "full_pool")
    /**
     * Every Role the consumer receives, in order; the first test filters it down to SHOWN and
     * DEFAULT, while the second expects exactly one BLOCKED.
     */
    private val roles = mutableListOf<Role>()

    @Before
    fun start() {
        AdSlotFixture.install(slot, "full_banner")
    }

    @After
    fun reset() {
        AdSlotFixture.clear()
        // AdActivity.callback is static, so clearing it keeps one test's consumer out of the next.
        AdActivity.callback = null
    }

    @Test
    fun theAdPageShowsTheAdAndReportsWhenItCloses() {
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        assertTrue(NavigationHelper.openUrlForced(host, slot.key, ValueConsumer { roles.add(it) }))
        val started = shadowOf(host).nextStartedActivity
        // Building from the recorded Intent gives the page whatever extras openUrlForced put
        // there.
        val page = Robolectric.buildActivity(AdActivity::class.java, started).setup()
        shadowOf(Looper.getMainLooper()).idle()
        val binding = page.get().binding as AdLoadingBaseBinding
        assertEquals(NatAdService.AD_VIEW_TAG, binding.mAdLayout.getChildAt(0).tag)
        assertEquals(View.GONE, binding.mLoadingLayout.visibility)
        // Roles are checked only after destroy, so a report sent as the page closes is counted.
        page.destroy()
        assertEquals(listOf(Role.SHOWN, Role.DEFAULT), roles.filter { it == Role.SHOWN || it == Role.DEFAULT })
    }

    @Test
    fun aPlacementWithoutAReadyAdIsNotOpenedUnlessForced() {
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        assertFalse(NavigationHelper.openUrl(host, slot.key, false, ValueConsumer { roles.add(it) }))
        assertEquals(listOf(Role.BLOCKED), roles)
        assertEquals(null, shadowOf(host).nextStartedActivity)
    }
}
