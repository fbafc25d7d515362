package app.cooling.dialog

import android.content.pm.PackageInfo
import android.os.Environment
import android.os.Looper
import android.util.Base64
import androidx.lifecycle.ViewModelProvider
import app.clean.dialog.CacheManager
import app.clean.dialog.CleanupPanel
import app.db2.AppDatabase
import app.media.model2.TriConsumer
import app.scenes.ScenesActivity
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

/** The leftover-files card: its scene deletes the files that the rules name for removed apps only. */
@RunWith(RobolectricTestRunner::class)
class UninstallCardTest {

    private fun rule(pkg: String, path: String) = AppDatabase.getInstance().openHelper.writableDatabase.execSQL(
        "INSERT INTO PageRecord (title, slug, width, height, mimeType, etag, checksum, sizeBytes, lastModified) VALUES (?, ?, 1, 2, 'cache', ?, ?, 0, '')",
        arrayOf(pkg, "App $pkg", Base64.encodeToString(path.toByteArray(), Base64.NO_WRAP), "")
    )

    @After
    fun unregister() {
        (CacheManager.getInstance().getPanels() as MutableMap<Int, CleanupPanel>).remove(8)
    }

    @Test
    fun theLeftoverCardsSceneDeletesTheFilesOfRemovedAppsOnly() {
        val app = RuntimeEnvironment.getApplication()
        ShadowEnvironment.setExternalStorageState("")
        val root = Environment.getExternalStorageDirectory()
        shadowOf(app.packageManager).installPackage(PackageInfo().apply { packageName = "com.example.kept" })
        rule("com.example.kept", "kept/junk")
        rule("com.example.gone", "gone/junk")
        File(root, "kept/junk").mkdirs()
        File(root, "kept/junk/a.tmp").writeBytes(ByteArray(300))
        File(root, "gone/junk/sub").mkdirs()
        File(root, "gone/junk/sub/c.tmp").writeBytes(ByteArray(900))
        val card = UninstallCleanScenes()
        CacheManager.getInstance().register(card)

        card.launchCleaner(app)
        val host = Robolectric.buildActivity(ScenesActivity::class.java, shadowOf(app).nextStartedActivity).create().get()
        val scenes = ViewModelProvider(host)[ScenesViewModel::class.java]
        val done = ArrayList<Int>()
        scenes.runTask(scenes.getSceneStore().getExtraPanel(), TriConsumer { _, index, _ -> done.add(index) })
        val until = System.currentTimeMillis() + 20_000
        while (done.size < 3 && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            Thread.sleep(20)
        }

        assertEquals(listOf(0, 1, 2), done)
        assertFalse(File(root, "gone/junk/sub/c.tmp").exists())
        assertTrue(File(root, "kept/junk/a.tmp").exists())
    }
}
