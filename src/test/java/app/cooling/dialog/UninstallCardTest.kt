/*
 * The helper rule writes a PageRecord row that ties a package name to a storage path, with the
 * path Base64-encoded. The first test adds two rules, each with one file of 1000 or 3000 bytes. It
 * prepares the card and checks that cache slot 0 holds two files totalling 4000 bytes. It then
 * launches the scene host, ends the detail page's loading, and waits for a second fragment, which
 * must be the default landing header. The second test installs only the kept package, runs the
 * extra panel's three steps, and checks that only the removed package's nested file was deleted.
 * idleUntil pumps the main looper between real-time pauses.
 */
package app.cooling.dialog

import android.content.pm.PackageInfo
import android.os.Environment
import android.os.Looper
import android.util.Base64
import androidx.lifecycle.ViewModelProvider
import app.clean.CleanApkContinuation
import app.clean.dialog.CacheManager
import app.clean.dialog.CleanupPanel
import app.db2.AppDatabase
import app.main.feature.landing.ui.header.top.LandingHeaderDefaultFragment
import app.media.model2.TriConsumer
import app.scenes.ScenesActivity
import app.scenes.anim.ui.ScenesAnimFragment
import app.scenes.viewmodel.ScenesViewModel
import java.io.File
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowEnvironment

/** The leftover-files card: it counts the removed apps' files; its scene deletes them only, then shows its result. */
@RunWith(RobolectricTestRunner::class)
class UninstallCardTest {

    /**
     * The four parameters fill title with the package, slug with a label, etag with the path as
     * Base64 without line breaks, and checksum with an empty string; the other columns take fixed
     * literals.
     */
    private fun rule(pkg: String, path: String) = AppDatabase.getInstance().openHelper.writableDatabase.execSQL(
        "INSERT INTO PageRecord (title, slug, width, height, mimeType, etag, checksum, sizeBytes, lastModified) VALUES (?, ?, 1, 2, 'cache', ?, ?, 0, '')",
        arrayOf(pkg, "App $pkg", Base64.encodeToString(path.toByteArray(), Base64.NO_WRAP), "")
    )

    @After
    fun unregister() {
        (CacheManager.getInstance().getPanels() as MutableMap<Int, CleanupPanel>).remove(8)
    }

    /**
     * Each round advances the main looper clock one second and then sleeps 20 ms of real time, so
     * posted work and other threads both move forward; after 20 real seconds it gives up and
     * leaves the assertion to fail.
     */
    private fun idleUntil(done: () -> Boolean) {
        val until = System.currentTimeMillis() + 20_000
        while (!done() && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            Thread.sleep(20)
        }
    }

    @Test
    fun theCardCountsTheLeftoversOffTheMainThreadAndItsSceneEndsOnTheResultHeader() {
        val app = RuntimeEnvironment.getApplication()
        ShadowEnvironment.setExternalStorageState("")
        val root = Environment.getExternalStorageDirectory()
        rule("com.example.one", "one/junk")
        rule("com.example.two", "two/junk")
        // One file under each rule's path gives 1000 + 3000 = 4000 bytes, which is what the sums
        // below expect.
        File(root, "one/junk").mkdirs()
        File(root, "one/junk/a.tmp").writeBytes(ByteArray(1000))
        File(root, "two/junk").mkdirs()
        File(root, "two/junk/b.tmp").writeBytes(ByteArray(3000))
        val card = UninstallCleanScenes()
        CacheManager.getInstance().register(card)

        // prepare runs on the main scope; Room refuses the main thread, so a result means the scan ran off it
        var ready = false
        card.prepare { ready = true }
        idleUntil { ready }
        // The scan's result sits under key 0 in the shared cache; the !! fails the test if prepare
        // stored nothing there.
        val groups = CleanApkContinuation.getInstance().cache[0]!!.items!!
        // Summing item counts over the groups gives two files, one per rule, and summing group
        // sizes gives 4000 bytes.
        assertEquals(2, groups.sumOf { it.items!!.size })
        assertEquals(4000L, groups.sumOf { it.size })

        card.launchCleaner(app)
        val host = Robolectric.buildActivity(ScenesActivity::class.java, shadowOf(app).nextStartedActivity).create().get()
        // Committing the pending transactions makes the detail page present, so single finds
        // exactly one fragment.
        host.supportFragmentManager.executePendingTransactions()
        // the detail page's hidden tip colour keeps its steps from running: its runner's end is told as the runner tells it
        (host.supportFragmentManager.fragments.single() as ScenesAnimFragment).onLoadingChanged(false)
        // The wait ends once a second fragment, the result header, has been added after the detail
        // page.
        idleUntil { host.supportFragmentManager.fragments.size > 1 }
        // no ad code (hidden), so the ad step ends at once; the card's category (DEFAULT) picks the plain header and no page
        assertEquals(listOf(ScenesAnimFragment::class, LandingHeaderDefaultFragment::class), host.supportFragmentManager.fragments.map { it::class })
    }

    @Test
    fun theLeftoverCardsSceneDeletesTheFilesOfRemovedAppsOnly() {
        val app = RuntimeEnvironment.getApplication()
        ShadowEnvironment.setExternalStorageState("")
        val root = Environment.getExternalStorageDirectory()
        // Only kept is installed, so its rule points at files of an app still on the device, while
        // gone's rule points at a removed app.
        shadowOf(app.packageManager).installPackage(PackageInfo().apply { packageName = "com.example.kept" })
        rule("com.example.kept", "kept/junk")
        rule("com.example.gone", "gone/junk")
        File(root, "kept/junk").mkdirs()
        File(root, "kept/junk/a.tmp").writeBytes(ByteArray(300))
        // The removed app's file sits in a subfolder, so the deletion must reach nested files
        // rather than just the rule's top folder.
        File(root, "gone/junk/sub").mkdirs()
        File(root, "gone/junk/sub/c.tmp").writeBytes(ByteArray(900))
        val card = UninstallCleanScenes()
        CacheManager.getInstance().register(card)

        card.launchCleaner(app)
        val host = Robolectric.buildActivity(ScenesActivity::class.java, shadowOf(app).nextStartedActivity).create().get()
        val scenes = ViewModelProvider(host)[ScenesViewModel::class.java]
        val done = ArrayList<Int>()
        scenes.runTask(scenes.getSceneStore().getExtraPanel(), TriConsumer { _, index, _ -> done.add(index) })
        // Polling on the step count stops as soon as all three steps have reported, rather than
        // waiting a fixed span.
        idleUntil { done.size == 3 }

        assertEquals(listOf(0, 1, 2), done)
        // The nested file of the removed app is gone while the installed app's file remains, so
        // deletion follows the installed state.
        assertFalse(File(root, "gone/junk/sub/c.tmp").exists())
        assertTrue(File(root, "kept/junk/a.tmp").exists())
    }
}
