package app.home

import android.os.Looper
import androidx.fragment.app.FragmentActivity
import app.clean.dialog.CacheManager
import app.clean.dialog.CleanupPanel
import app.cleanup.databinding2.BaseHomeViewModel
import app.cleanup.databinding2.FuncIcons
import app.cleanup.databinding2.menu.CleanupMenuView
import app.content.ContentItem
import app.content.TrackInfo
import app.func.data.FuncConfigStore
import app.func.data.FuncItem
import app.scenes.ScenesActivity
import app.ui.fragment.style.BlueTextStyle
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The home page's function tiles: a section of tiles shows its cards and a tile opens its card's scene. */
@RunWith(RobolectricTestRunner::class)
class HomeTilesTest {

    private class Card(private val type: Int) : CleanupPanel() {
        override fun createInfo() = ContentItem(type, "Card $type", "com.example.card$type", "Title $type", "subtitle", "", "", "")
    }

    private val cards = listOf(Card(91), Card(92))

    @Before
    fun register() = cards.forEach { CacheManager.getInstance().register(it) }

    @After
    fun unregister() {
        val panels = CacheManager.getInstance().getPanels() as MutableMap<Int, CleanupPanel>
        cards.forEach { panels.remove(it.getInfo().type) }
    }

    @Test
    fun aTileOpensItsCardsSceneAndANewOneIsRecordedAsUsed() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val store = FuncConfigStore()
        // the tiles' states as the home page makes them: one new, one seen before
        val home = BaseHomeViewModel()
        val fresh = home.loadPageLarge(91, true)
        val seen = home.loadPageLarge(92)
        val section = CleanupMenuView(activity, 2).apply { setItemAdapter(BlueTextStyle()) }
        section.bind(activity, FuncItem(10, "Tools", listOf(fresh, seen)))
        activity.setContentView(section.itemView)
        shadowOf(Looper.getMainLooper()).idle()

        val list = section.binding.recyclerView
        assertEquals(2, list.childCount)
        val tile = list.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("Title 91", tile.findViewById<android.widget.TextView>(app.R.id.menu_name_tv).text.toString())
        assertEquals(FuncIcons.ic_func_junk_clean, store.createConfig(10, false, false, 10).count)

        tile.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(ScenesActivity::class.java.name, intent.component!!.className)
        assertEquals(91, intent.getParcelableExtra<TrackInfo>(ScenesActivity.EXTRA_TRACK_INFO)!!.type)
        assertFalse(fresh.visible)
        assertEquals(listOf(91), store.loadUsageHistory()!!.records!!.map { it.index })

        // a tile already used opens its scene too, and is not recorded again
        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(92, shadowOf(activity).nextStartedActivity.getParcelableExtra<TrackInfo>(ScenesActivity.EXTRA_TRACK_INFO)!!.type)
        assertEquals(listOf(91), store.loadUsageHistory()!!.records!!.map { it.index })
        assertNull(shadowOf(activity).nextStartedActivity)

        // the same function shown new in another section is not recorded twice
        val other = CleanupMenuView(activity, 2).apply { setItemAdapter(BlueTextStyle()) }
        other.bind(activity, FuncItem(11, "More", listOf(home.loadPageLarge(91, true))))
        activity.setContentView(other.itemView)
        shadowOf(Looper.getMainLooper()).idle()
        other.binding.recyclerView.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(91), store.loadUsageHistory()!!.records!!.map { it.index })
    }
}
