package app.clean

import android.os.Looper
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import app.clean.dialog.CacheManager
import app.clean.dialog.CleanupPanel
import app.clean.landing.onekey.LandingReportFragment
import app.content.ContentItem
import app.content.TrackInfo
import app.scenes.ScenesActivity
import app.scenes.viewmodel.RunnerViewModelFactory
import app.scenes.viewmodel.ScenesViewModel
import app.ui.databinding.LandingReportBinding
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** A result page's report area recommends the next function card, and opens its scene. */
@RunWith(RobolectricTestRunner::class)
class LandingReportTest {

    private class Card(private val type: Int) : CleanupPanel() {
        override fun createInfo() = ContentItem(type, "Card $type", "com.example.card$type", "title", "subtitle", "", "", "")
    }

    private val cards = listOf(Card(93), Card(94))

    @Before
    fun register() = cards.forEach { CacheManager.getInstance().register(it) }

    @After
    fun unregister() {
        val panels = CacheManager.getInstance().getPanels() as MutableMap<Int, CleanupPanel>
        cards.forEach { panels.remove(it.getInfo().type) }
    }

    /** The report after card 93's scene: its activity and its text. */
    private fun reportAfterCard93(): Pair<FragmentActivity, TextView> {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // the scene that just ran, as the scene host hands it to the page's shared view model
        ViewModelProvider(activity, RunnerViewModelFactory())[ScenesViewModel::class.java]
            .setScene(TrackInfo(93, null, null, null, null))
        val report = LandingReportFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, report).commitNow()
        shadowOf(Looper.getMainLooper()).idle()
        return activity to (report.binding as LandingReportBinding).textView
    }

    @Test
    fun reportRecommendsAnotherCardAndOpensIt() {
        val (activity, text) = reportAfterCard93()
        assertEquals("com.example.card94", text.text.toString())
        text.performClick()
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(ScenesActivity::class.java.name, intent.component!!.className)
        assertEquals(94, intent.getParcelableExtra<TrackInfo>(ScenesActivity.EXTRA_TRACK_INFO)!!.type)
    }

    @Test
    fun reportWithNoCardLeftShowsNoneAndOpensNothing() {
        cards[1].ignored = true
        val (activity, text) = reportAfterCard93()
        assertEquals("", text.text.toString())
        text.performClick()
        assertEquals(null, shadowOf(activity).nextStartedActivity)
    }
}
