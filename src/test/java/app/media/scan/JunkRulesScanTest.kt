/*
 * Seeds the rules table with two rules but installs only one of their packages, writes files under
 * external storage, and checks both the repository query and a full JunkExecutor run with
 * InstalledPackageCleaner. The repository returns only the installed package's rule, with its path
 * decoded. The executor's result totals the bytes under that rule's folder and leaves the other
 * package out. Once matches has been called on the kept item, that item's file is gone while the
 * uninstalled package's file remains.
 */
package app.media.scan

import android.content.pm.PackageInfo
import android.os.Environment
import android.os.Looper
import android.util.Base64
import app.clean.JunkExecutor
import app.cleanup.apps.InstalledPackageCleaner
import app.db2.AppDatabase
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowEnvironment
import java.io.File
import java.util.concurrent.Callable
import java.util.concurrent.Executors

/**
 * The home scan's source over the junk rules database: installed apps, their rules (paths stored
 * encoded), and the files those rules name under external storage.
 */
@RunWith(RobolectricTestRunner::class)
class JunkRulesScanTest {
    /**
     * NO_WRAP keeps a trailing newline out of the encoded value.
     */
    private fun enc(s: String) = Base64.encodeToString(s.toByteArray(), Base64.NO_WRAP)

    /**
     * The package goes into title, "App " plus the package into slug, the encoded path into etag
     * and an encoded checksum into checksum; the other columns are fixed.
     */
    private fun rule(pkg: String, path: String) = AppDatabase.getInstance().openHelper.writableDatabase.execSQL(
        "INSERT INTO PageRecord (title, slug, width, height, mimeType, etag, checksum, sizeBytes, lastModified) VALUES (?, ?, 1, 2, 'cache', ?, ?, 0, '')",
        arrayOf(pkg, "App $pkg", enc(path), enc("sum"))
    )

    /**
     * A bare PackageInfo with only a package name is registered with the shadow package manager.
     */
    private fun install(pkg: String) = shadowOf(RuntimeEnvironment.getApplication().packageManager)
        .installPackage(PackageInfo().apply { packageName = pkg })

    @Test
    fun theHomeScanFindsTheFilesThatTheRulesOfInstalledAppsNameWithTheirTotal() {
        // Storage is put in the empty state that the scanner's mount check looks for.
        ShadowEnvironment.setExternalStorageState("")
        val root = Environment.getExternalStorageDirectory()
        install("com.example.kept")
        rule("com.example.kept", "kept/junk")
        // This rule belongs to a package that is never installed.
        rule("com.example.gone", "gone/junk")
        File(root, "kept/junk/sub").mkdirs()
        File(root, "kept/junk/a.tmp").writeBytes(ByteArray(300))
        File(root, "kept/junk/sub/b.log").writeBytes(ByteArray(500))
        File(root, "gone/junk").mkdirs()
        // These 900 bytes sit under the uninstalled package's rule and must not be counted.
        File(root, "gone/junk/c.tmp").writeBytes(ByteArray(900))

        // Room refuses the main thread: the rules are read on a worker, as the scan does
        val records = Executors.newSingleThreadExecutor().submit(Callable { ScanRepository.getInstance().scan(listOf("com.example.kept")) }).get()
        // etag comes back decoded, as kept/junk, although it was stored encoded.
        assertEquals(listOf("kept/junk"), records.map { it.etag })

        // The executor runs one task, id 1, with the single cleaner.
        val executor = JunkExecutor(JunkExecutor.Builder().setTaskId(1).setItems(listOf(InstalledPackageCleaner())))
        executor.start()
        // Polling lasts up to 20 s, idling the main looper every 20 ms, until the result queue
        // holds a current result.
        val until = System.currentTimeMillis() + 20_000
        while (executor.resultQueue.current() == null && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        val section = executor.resultQueue.current()!!.section!!
        // 300 bytes in a.tmp plus 500 in sub/b.log make 800, which shows the sub folder is walked
        // and c.tmp's 900 bytes are left out.
        assertEquals(800L, section.weight)
        val kept = section.items!!.single { it.path == "com.example.kept" }
        // Names are compared as a set, so the order in which files are found does not matter.
        assertEquals(setOf("a.tmp", "b.log"), kept.items!!.map { it.name }.toSet())
        assertFalse(section.items!!.any { it.path == "com.example.gone" })

        assertTrue(InstalledPackageCleaner().matches(kept))
        assertFalse(File(root, "kept/junk/a.tmp").exists())
        assertTrue(File(root, "gone/junk/c.tmp").exists())
    }
}
