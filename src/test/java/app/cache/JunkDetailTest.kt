/*
 * Opens the junk detail screen through ARouter inside a plain AppCompat activity, after seeding
 * the shared cache holder with two apps' scanned items. The screen lists the items by type, with
 * group and item checkboxes, and its action button shows the total size of the ticked items. Tick
 * changes are checked through that total. Pressing the button stores the ticked items back in the
 * holder, starts the scene host with track type 10 when anything is ticked, and in every case
 * finishes the activity.
 */
package app.cache

import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import app.R
import app.cache.holder.JunkCacheHolder
import app.cache.item.JunkDetailFragment
import app.common.io.file.size.format.SizeFormatter
import app.content.TrackInfo
import app.media.model2.Item
import app.media.model2.MediaItem
import app.scenes.ScenesActivity
import com.alibaba.android.arouter.launcher.ARouter
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import testing.Routes

@RunWith(RobolectricTestRunner::class)
class JunkDetailTest {

    /**
     * Chat has two type-1 items (300 bytes together) and one type-2 item (50 bytes); Map has a
     * single type-1 item of 1000 bytes.
     */
    private val chatCache = MediaItem(packageName = "com.example.chat", type = 1, size = 100, path = "/sdcard/chat/a")
    private val chatThumb = MediaItem(packageName = "com.example.chat", type = 1, size = 200, path = "/sdcard/chat/b")
    private val chatLog = MediaItem(packageName = "com.example.chat", type = 2, size = 50, path = "/sdcard/chat/log")
    private val mapCache = MediaItem(packageName = "com.example.map", type = 1, size = 1000, path = "/sdcard/map/a")
    private lateinit var activity: AppCompatActivity
    private lateinit var screen: JunkDetailFragment

    @Before
    fun open() {
        // Routes must be started before ARouter can build the fragment route below.
        Routes.start(RuntimeEnvironment.getApplication())
        // the scan's apps, as the scan card hands them over (the holder's key is a hidden, empty string)
        JunkCacheHolder.instance.put("", mutableListOf(
            Item(type = 1, name = "Chat", path = "com.example.chat", size = 350, items = listOf(chatCache, chatThumb, chatLog)),
            Item(type = 1, name = "Map", path = "com.example.map", size = 1000, items = listOf(mapCache)),
        ))
        // The holder is filled before the screen is built and attached, so the screen finds both
        // apps when it loads.
        screen = ARouter.getInstance().build("/scene/fragment/junk_detail").navigation() as JunkDetailFragment
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        // The theme is set before setup so that the fragment's AppCompat views can inflate.
        controller.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light)
        activity = controller.setup().get()
        // commitNow attaches the screen synchronously, and the idle afterwards lets its queued
        // loading finish.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, screen).commitNow()
        idle()
    }

    @After
    fun clear() {
        // Each test gets a fresh holder, because the instance is shared statically.
        JunkCacheHolder.instance = JunkCacheHolder()
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

    /**
     * The view holder at that position must already be laid out, otherwise the !! throws.
     */
    private fun row(position: Int) = screen.binding.listView.findViewHolderForAdapterPosition(position)!!.itemView

    private fun total() = screen.binding.actionButton.text.toString()

    @Test
    fun theJunkIsListedByTypeAndTheTickedItemsGoToTheCleanRun() {
        // type 1: Chat (300) and Map (1000); type 2: Chat (50); all ticked
        assertEquals(5, screen.adapter.itemCount)
        // All five rows start ticked, so the total is 300 + 1000 + 50 = 1350.
        assertEquals(SizeFormatter.format(1350), total())
        assertTrue(row(0).findViewById<View>(R.id.junk_group_check).isSelected)

        // Row 2 is Map's item under type 1; unticking it drops 1000 bytes, leaving 350, and the
        // type-1 group is no longer fully ticked.
        row(2).findViewById<View>(R.id.junk_item_check).performClick()
        idle()
        assertEquals(SizeFormatter.format(350), total())
        assertTrue(!row(0).findViewById<View>(R.id.junk_group_check).isSelected)

        screen.binding.actionButton.performClick()
        idle()
        @Suppress("UNCHECKED_CAST")
        val selected = JunkCacheHolder.instance.load("") as List<MediaItem>
        assertEquals(setOf(chatCache, chatThumb, chatLog), selected.toSet())
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(ScenesActivity::class.java.name, started.component!!.className)
        @Suppress("DEPRECATION")
        assertEquals(10, started.getParcelableExtra<TrackInfo>(ScenesActivity.EXTRA_TRACK_INFO)!!.type)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun aGroupTickUnticksAllItsItemsAndWithNothingTickedNoCleanStarts() {
        // Row 0 is type 1's group; unticking it drops Chat's 300 and Map's 1000, leaving Chat's 50
        // bytes of type 2.
        row(0).findViewById<View>(R.id.junk_group_check).performClick()
        idle()
        assertEquals(SizeFormatter.format(50), total())
        // Row 3 is type 2's group, so unticking it brings the total to zero.
        row(3).findViewById<View>(R.id.junk_group_check).performClick()
        idle()
        assertEquals(SizeFormatter.format(0), total())

        screen.binding.actionButton.performClick()
        idle()
        // With nothing ticked no activity starts, yet the screen still finishes.
        assertNull(shadowOf(activity).nextStartedActivity)
        assertTrue(activity.isFinishing)
    }
}
