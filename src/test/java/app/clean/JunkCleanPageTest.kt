/*
 * Registers the junk clean card as panel 10 with the shared cache manager, then shows dialog type
 * 10, which starts the scene host. The test builds that host from the intent the application
 * recorded. The host's only fragment is the clean page, and the host's scenes view model holds the
 * registered card as its scene store. The page's view model takes the selection from the cache
 * holder, and the scenes view model runs the resulting sections, reporting each finished step's
 * index.
 */
package app.clean

import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import app.cache.factory.ScenesFragment
import app.cache.holder.JunkCacheHolder
import app.clean.dialog.CacheManager
import app.clean.dialog.CleanupPanel
import app.clean.dialog.DialogManager
import app.cooling.dialog.GarbageCleaningCard
import app.media.model2.MediaItem
import app.media.model2.TriConsumer
import app.scenes.ScenesActivity
import app.scenes.viewmodel.ScenesViewModel
import java.io.File
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The junk clean card (type 10) opens the clean run's page in the scene host; the page's run deletes the selection. */
@RunWith(RobolectricTestRunner::class)
class JunkCleanPageTest {
    /**
     * The test uses real files in a temporary folder, so deletion can be checked on disk.
     */
    @get:Rule val tmp = TemporaryFolder()

    private val card = GarbageCleaningCard()

    /**
     * The card is registered before each test and removed afterwards, because the manager is a
     * shared singleton.
     */
    @Before
    fun register() = CacheManager.getInstance().register(card)

    /**
     * Panel 10 is removed by treating the panels map as mutable, and the holder is reset so no
     * selection carries over into the next test.
     */
    @After
    fun unregister() {
        (CacheManager.getInstance().getPanels() as MutableMap<Int, CleanupPanel>).remove(10)
        JunkCacheHolder.instance = JunkCacheHolder()
    }

    private fun junk(name: String, type: Int, bytes: Int): MediaItem {
        // The item's size comes from the file's actual length on disk.
        val f = tmp.newFile(name).apply { writeBytes(ByteArray(bytes)) }
        return MediaItem(type = type, name = name, size = f.length(), path = f.path)
    }

    @Test
    fun theCleanCardOpensTheCleanPageWhoseRunDeletesTheSelection() {
        // The selection is 300 + 500 bytes, which is the 800 checked below.
        val selection = listOf(junk("cache.tmp", 1, 300), junk("old.apk", 4, 500))
        // the checklist hands the ticked files on and asks for the clean run (type 10)
        JunkCacheHolder.instance.putData("", selection)
        val app = RuntimeEnvironment.getApplication()
        // Showing type 10 starts the scene host; Robolectric records the intent instead of
        // launching it.
        DialogManager.getInstance().show(app, 10)

        // The host is created from the recorded intent, so it receives the same extras.
        val host = Robolectric.buildActivity(ScenesActivity::class.java, shadowOf(app).nextStartedActivity).create().get()
        // Pending transactions are run so the page is attached before it is looked up.
        host.supportFragmentManager.executePendingTransactions()
        val page = host.supportFragmentManager.fragments.single() as ScenesFragment
        val scenes = ViewModelProvider(host)[ScenesViewModel::class.java]
        // The host's scenes view model holds the same card instance that was registered above.
        assertSame(card, scenes.getSceneStore())

        page.scanViewModel.setItems(JunkCacheHolder.instance.get("") as List<MediaItem>)
        assertEquals(800L, page.scanViewModel.totalSizeData.value)
        val done = ArrayList<Int>()
        // The callback records the index of each finished step, and the main looper is then idled
        // long enough for the whole run.
        scenes.runTask(page.scanViewModel.buildSections(), TriConsumer { _, index, _ -> done.add(index) })
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30))
        // Three steps report, with indexes 0 to 2, and afterwards neither file exists.
        assertEquals(listOf(0, 1, 2), done)
        assertTrue(selection.none { File(it.path).exists() })
    }
}
