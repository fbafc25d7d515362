/*
 * Both the network-speed card and the manager card are registered, and the executor for type 4 is
 * looked up and started. The test checks that ScenesActivity is launched with track info of type
 * 4. It also checks that the card's extra panel has three entries, that its info is enabled, and
 * that type 4 has left the manager card's eligible ids. The After hook removes both cards' types
 * from the shared registry.
 */
package app.cooling.dialog

import app.clean.dialog.CacheManager
import app.clean.dialog.CleanupPanel
import app.scenes.ScenesActivity
import app.content.TrackInfo
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class FunctionCardsTest {

    private val cards = listOf(NetworkSpeedScenes(), ManagerSceneEntry())

    @After
    fun unregister() {
        val panels = CacheManager.getInstance().getPanels() as MutableMap<Int, CleanupPanel>
        // getPanels is cast to a mutable map so the registered cards can be removed; otherwise
        // they would stay registered for later tests.
        cards.forEach { panels.remove(it.getInfo().type) }
    }

    @Test
    fun aRegisteredCardLaunchesTheSceneHostForItsType() {
        cards.forEach { CacheManager.getInstance().register(it) }
        val app = RuntimeEnvironment.getApplication()
        // The !! fails the test if neither registered card answers type 4.
        val card = CacheManager.getInstance().getExecutor(4)!!

        // startCleanup must return true and also start an activity, which the next lines read from
        // the application's shadow.
        assertTrue(card.startCleanup(app))

        val intent = shadowOf(app).nextStartedActivity
        assertEquals(ScenesActivity::class.java.name, intent.component!!.className)
        assertEquals(4, intent.getParcelableExtra<TrackInfo>(ScenesActivity.EXTRA_TRACK_INFO)!!.type)
        assertEquals(3, card.getExtraPanel()!!.entries!!.size)
        assertTrue(card.getInfo().enabled)
        // a used card is not offered again for five minutes
        assertFalse(4 in cards[1].getEligibleIds())
    }
}
