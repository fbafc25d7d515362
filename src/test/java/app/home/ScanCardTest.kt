/*
 * Robolectric tests of the home cleanup fragment's junk scan. JunkScanFixture sets storage access
 * and installs an app with junk files, and the fragment is added to a bare activity. The first
 * test pumps the main looper until the fragment publishes pageData, then checks the total and the
 * click that opens ScenesActivity with the found files. The second test denies access and checks
 * that no task starts, nothing is published and the click opens nothing. JunkScanFixture.setUp and
 * reset wrap every test around the fixture's state.
 */
package app.home

import android.app.AppOpsManager
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import app.cache.holder.JunkCacheHolder
import app.clean.dialog.CacheManager
import app.cleanup.databinding2.BaseHomeViewModel
import app.cleanup.databinding2.CleanupFragment
import app.cleanup.engine.task.manager.TaskManager
import app.common.io.file.size.format.SizeFormatter
import app.content.TrackInfo
import app.cooling.dialog.GarbageCleaningCard
import app.media.model2.MediaItem
import app.scenes.ScenesActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The home page's junk scan card: it scans the junk of installed apps, shows the total and hands it to the clean run. */
@RunWith(RobolectricTestRunner::class)
class ScanCardTest {

    @Before
    fun setUp() {
        JunkScanFixture.setUp()
    }

    @After
    fun reset() = JunkScanFixture.reset()

    /**
     * Builds and resumes a FragmentActivity, then adds the fragment with commitNow so its view
     * exists when this returns. Both are returned because the tests need the activity for started
     * intents and for its view model scope.
     */
    private fun showCard(): Pair<FragmentActivity, CleanupFragment> {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val card = CleanupFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, card).commitNow()
        return activity to card
    }

    @Test
    fun theCardScansTheJunkOfInstalledAppsShowsItsTotalAndOpensTheCleanRun() {
        JunkScanFixture.storageAccess(AppOpsManager.MODE_ALLOWED)
        JunkScanFixture.installedAppWithJunk("a.tmp" to 300, "b.log" to 500)
        CacheManager.getInstance().register(GarbageCleaningCard())

        val (activity, card) = showCard()
        // The scan finishes off the main thread, so the loop alternates draining the main looper,
        // which delivers posted results, with short sleeps. It gives up after 20 seconds, and then
        // pageData is still null and the !! below fails the test.
        val until = System.currentTimeMillis() + 20_000
        while (card.pageData == null && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        // 800 is the sum of the two junk files, 300 + 500.
        assertEquals(800L, card.pageData!!.section!!.weight)
        // The expected text comes from SizeFormatter itself, so the test does not fix a display
        // format.
        assertEquals(SizeFormatter.formatSize(800L), card.scanItemView.sizeText!!.text.toString())

        // the panel's icon cleans: the files found go to the clean run (card type 10) in the scene host
        card.scanItemView.iconView.performClick()
        // Draining the looper runs the click's posted work before the started intent is read.
        shadowOf(Looper.getMainLooper()).idle()
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(ScenesActivity::class.java.name, intent.component!!.className)
        assertEquals(10, intent.getParcelableExtra<TrackInfo>(ScenesActivity.EXTRA_TRACK_INFO)!!.type)
        @Suppress("UNCHECKED_CAST")
        val selection = JunkCacheHolder.instance.get("") as List<MediaItem>
        // The files handed to the clean run are read back from JunkCacheHolder, and comparing sets
        // ignores their order.
        assertEquals(setOf("a.tmp", "b.log"), selection.map { it.name }.toSet())
    }

    @Test
    fun withoutStorageAccessTheCardWaitsForThePermissionAndScansNothing() {
        JunkScanFixture.storageAccess(AppOpsManager.MODE_ERRORED)
        val (activity, card) = showCard()
        shadowOf(Looper.getMainLooper()).idle()

        // With MODE_ERRORED no scan task was ever put at index 1 of TaskManager's tasks.
        assertNull(TaskManager.getInstance().tasks[1])
        assertNull(card.pageData)
        // The BaseHomeViewModel comes from the activity's scope, so this is the same instance the
        // fragment uses.
        assertEquals(1, ViewModelProvider(activity)[BaseHomeViewModel::class.java].pageIndexLiveData.value)
        // nothing was scanned, so the clean button opens nothing
        card.scanItemView.iconView.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(shadowOf(activity).nextStartedActivity)
        assertTrue(card.needsRefresh)
    }
}
