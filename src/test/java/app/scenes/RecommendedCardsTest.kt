/*
 * Registers four cards with the shared CacheManager and sets the scene for card 81 on a
 * ScenesViewModel. It then asks card 81 to show its warning on the activity's content view, which
 * adds an ApkCleanupState page with one button for each other card. Clicking a button reports an
 * event through AppLogger's trackers and starts ScenesActivity with that card's TrackInfo. Cards
 * and tracker sit on shared singletons, so both are removed after the test.
 */
package app.scenes

import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import app.clean.dialog.CacheManager
import app.clean.dialog.CleanupPanel
import app.content.ContentItem
import app.content.TrackInfo
import app.logging.AppLogger
import app.main.feature.landing.ui.header.news.ApkCleanupState
import app.main.feature.model.ApiConstants
import app.scenes.viewmodel.ScenesViewModel
import app.scenes.viewmodel.ScenesViewModelFactory
import app.uri.dispatch.Tracker
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** A result page with enough due cards recommends them (ApkCleanupState); a click reports and starts the card. */
@RunWith(RobolectricTestRunner::class)
class RecommendedCardsTest {

    private inner class Card(type: Int) : CleanupPanel() {
        private val info = ContentItem(type, "Card $type", "com.example.card$type", "", "", "", "", "")
        /**
         * createInfo returns the same ContentItem on every call, so the name and url compared
         * later come from one object.
         */
        override fun createInfo() = info
    }

    /**
     * Registration happens in the property initializer, which runs for each test, because JUnit
     * creates a new test instance per test method.
     */
    private val cards = listOf(Card(81), Card(82), Card(83), Card(84)).onEach { CacheManager.getInstance().register(it) }
    private val events = ArrayList<Map<String, String>>()
    private val tracker = object : Tracker {
        override fun logEvent(name: String) {}
        // The params are copied into a HashMap, so later changes made by the caller do not alter
        // what was recorded.
        override fun logEventWithParams(name: String, params: Map<String, String>) { events.add(HashMap(params)) }
    }

    @After
    fun unregister() {
        // Removing only this test's card types leaves the other registered panels in place.
        val panels = CacheManager.getInstance().getPanels() as MutableMap<Int, CleanupPanel>
        cards.forEach { panels.remove(it.getInfo().type) }
        (AppLogger::class.java.getDeclaredField("trackers").apply { isAccessible = true }
            .get(AppLogger.DEFAULT) as MutableList<*>).remove(tracker)
    }

    @Test
    fun aRecommendedCardsClickReportsItAndStartsIt() {
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        ViewModelProvider(host, ScenesViewModelFactory())[ScenesViewModel::class.java].setScene(TrackInfo(81, null, null, null, null))
        // ApiConstants.SPEED is passed as the warning's kind; once pending transactions have run,
        // the card's state must read 201.
        cards[0].showWarning(host, host.findViewById<ViewGroup>(android.R.id.content), ApiConstants.SPEED)
        host.supportFragmentManager.executePendingTransactions()
        assertEquals(201, cards[0].state)

        val page = host.supportFragmentManager.fragments.filterIsInstance<ApkCleanupState>().single()
        val buttons = page.binding.root as LinearLayout
        // Three buttons: the four cards minus card 81, whose scene is shown.
        assertEquals(3, buttons.childCount)
        // The tracker is registered only now, so events from before the click are not recorded.
        AppLogger.DEFAULT.register(tracker)
        // The middle button is picked and its card is found by label, so the test does not depend
        // on the order of the recommendations.
        val button = buttons.getChildAt(1) as Button
        val clicked = cards.single { it.getInfo().name == button.text }
        button.performClick()

        // the report's last value (hidden keys, all one empty key) names the clicked card
        assertEquals(clicked.getInfo().url, events[1][""])
        // The activity started from the host must carry the clicked card's type in its TrackInfo
        // extra.
        val started = shadowOf(host).nextStartedActivity
        assertEquals(clicked.getInfo().type, started.getParcelableExtra<TrackInfo>(ScenesActivity.EXTRA_TRACK_INFO)!!.type)
    }
}
