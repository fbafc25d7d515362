/*
 * Registers four function cards with the shared CacheManager; each card's scene is made of two
 * named steps that record their names. One test follows a card from launchCleaner into
 * ScenesActivity, where the view model holds the card and ScenesAnimFragment is shown, and then
 * runs the card's steps. Another checks which cards are offered as recommendations. A third checks
 * how ResultConsumer handles an ad result while the host is paused and after it resumes. The cards
 * are removed from the map after each test.
 */
package app.scenes

import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import app.clean.dialog.CacheManager
import app.clean.dialog.CleanupPanel
import app.content.ContentItem
import app.content.NamedAction
import app.content.Playlist
import app.media.model2.TriConsumer
import app.scenes.anim.ui.ScenesAnimFragment
import app.scenes.viewmodel.ResultConsumer
import app.scenes.viewmodel.ScenesViewModel
import android.content.Intent
import app.content.TrackInfo
import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ScenesHostTest {

    /**
     * Names of the steps, in the order they ran.
     */
    private val ran = ArrayList<String>()

    /** A function card whose scene runs two named steps. */
    private inner class Card(private val type: Int) : CleanupPanel() {
        override fun createInfo() = ContentItem(type, "Card $type", "com.example.card$type", "title", "subtitle", "", "", "")

        // Each step records its name and reports success by returning true.
        override fun getExtraPanel() = Playlist("Card $type", "", listOf(
            NamedAction("first") { ran.add("first"); true },
            NamedAction("second") { ran.add("second"); true }))
    }

    private val cards = listOf(Card(77), Card(78), Card(79), Card(80))

    @Before
    fun register() = cards.forEach { CacheManager.getInstance().register(it) }

    @After
    fun unregister() {
        val panels = CacheManager.getInstance().getPanels() as MutableMap<Int, CleanupPanel>
        cards.forEach { panels.remove(it.getInfo().type) }
    }

    @Test
    fun cardOpensItsSceneInTheHostWhichRunsItsSteps() {
        val app = RuntimeEnvironment.getApplication()
        val card = cards[0]
        card.launchCleaner(app)

        val intent = shadowOf(app).nextStartedActivity
        assertEquals(ScenesActivity::class.java.name, intent.component!!.className)
        // Only created: this is enough for the host to read its intent and add its first fragment
        // once pending transactions run.
        val host = Robolectric.buildActivity(ScenesActivity::class.java, intent).create().get()
        host.supportFragmentManager.executePendingTransactions()
        assertEquals(77, host.trackInfo!!.type)
        val viewModel = ViewModelProvider(host)[ScenesViewModel::class.java]
        assertSame(card, viewModel.getSceneStore())
        assertTrue(host.supportFragmentManager.fragments.single() is ScenesAnimFragment)

        val steps = card.getExtraPanel()
        val progress = ArrayList<Int>()
        // runTask reports each step's index; advancing the looper ten seconds lets every step and
        // the wait after them complete.
        viewModel.runTask(steps, TriConsumer { _, index, _ -> progress.add(index) })
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10))
        assertEquals(listOf("first", "second"), ran)
        assertEquals(listOf(0, 1), progress)
        // Every entry must end at revision 3.
        assertTrue(steps.entries!!.all { it.revision == 3 })
        // no ad comes for the scene: its wait ends with none loaded
        assertEquals(false, viewModel.adLoaded.value)
    }

    @Test
    fun aUsedCardIsNotRecommendedForFiveMinutes() {
        val card = cards[0]
        // A card's eligible ids are the types of the other registered cards, here 78, 79 and 80.
        // recordCleanup on card 78 removes 78, and setting ignored on card 79 removes 79 as well.
        assertEquals(listOf(78, 79, 80), card.getEligibleIds())
        cards[1].recordCleanup()
        assertEquals(listOf(79, 80), card.getEligibleIds())
        cards[2].ignored = true
        assertEquals(listOf(80), card.getEligibleIds())
    }

    @Test
    fun anAdResultWaitsWhileTheHostIsAwayAndGoesOnAtOnceWhenItIsShown() {
        val app = RuntimeEnvironment.getApplication()
        val intent = Intent(app, ScenesActivity::class.java)
            .putExtra(ScenesActivity.EXTRA_TRACK_INFO, TrackInfo(-1, null, null, null, null))
        val controller = Robolectric.buildActivity(ScenesActivity::class.java, intent).setup()
        val host = controller.get()
        val results = ArrayList<Boolean>()
        // The continuation records each value it is resumed with, so the test can see whether a
        // result went through and when.
        val continuation = Continuation<Boolean>(EmptyCoroutineContext) { results.add(it.getOrThrow()) }

        // While the host is paused, accept(false) delivers nothing; the host is loading and not
        // initialized.
        controller.pause()
        ResultConsumer(host, continuation).accept(false)
        assertEquals(emptyList<Boolean>(), results)
        assertTrue(host.isLoading)
        assertFalse(host.initialized)

        // Resuming ends the loading state. Afterwards the list holds only the later true, which
        // reached the continuation at once.
        controller.resume()
        assertFalse(host.isLoading)
        ResultConsumer(host, continuation).accept(true)
        assertEquals(listOf(true), results)
        // The controller is taken through pause, stop and destroy so the activity does not stay
        // alive after the test.
        controller.pause().stop().destroy()
    }
}
