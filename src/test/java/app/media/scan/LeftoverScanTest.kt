package app.media.scan

import android.os.Environment
import app.cache.entry.PageRecord
import app.media.model2.Item
import app.media.scan.worker.MediaScanner
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowEnvironment
import java.io.File

/**
 * Leftover files of a removed app: the scanner walks the folder each junk rule names under external
 * storage. The scanner's mount check compares the storage state with a hidden (empty) string, so the
 * tests that scan put the storage in that state.
 */
@RunWith(RobolectricTestRunner::class)
class LeftoverScanTest {
    private val pkg = "com.example.gone"
    private val rel = "Android/data/$pkg/cache"
    private fun record(path: String) = PageRecord(1L, pkg, "Gone app", 1, 2, "cache", path, sizeBytes = 0)

    private fun scan(scanner: MediaScanner = MediaScanner(), path: String = rel): List<Item> {
        val found = mutableListOf<Item>()
        scanner.onResult(mapOf(pkg to listOf(record(path))), { found += it }, 3)
        return found
    }

    @Test
    fun findsTheLeftoverFilesOfAPackageWithTheirTotal() {
        ShadowEnvironment.setExternalStorageState("")
        val dir = File(Environment.getExternalStorageDirectory(), rel).apply { mkdirs() }
        File(dir, "a.tmp").writeBytes(ByteArray(300))
        File(dir, "sub").mkdirs()
        File(dir, "sub/b.log").writeBytes(ByteArray(700))

        val found = scan()

        assertEquals(1, found.size)
        assertEquals(1000L, found[0].size)
        assertEquals("Gone app", found[0].name)
        assertEquals(pkg, found[0].path)
        assertTrue(found[0].items!!.all { it.packageName == pkg && File(it.path).startsWith(dir) })
    }

    @Test
    fun aRuleThatNamesAFileCountsThatFile() {
        ShadowEnvironment.setExternalStorageState("")
        File(Environment.getExternalStorageDirectory(), rel).apply { parentFile!!.mkdirs(); writeBytes(ByteArray(500)) }

        val found = scan().single()

        assertEquals(500L, found.size)
        assertEquals(listOf(File(Environment.getExternalStorageDirectory(), rel).path), found.items!!.map { it.path })
    }

    @Test
    fun aRuleWhoseFolderIsGoneCountsNothing() {
        ShadowEnvironment.setExternalStorageState("")
        val found = scan(path = "Android/data/$pkg/nothing-here")
        assertEquals(0L, found.single().size)
        assertTrue(found.single().items!!.isEmpty())
    }

    @Test
    fun noStorageNoScan() {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_REMOVED)
        assertTrue(scan().isEmpty())
    }

    @Test
    fun aCancelledScanReportsNothingOnceAndThenRunsAgain() {
        ShadowEnvironment.setExternalStorageState("")
        File(Environment.getExternalStorageDirectory(), rel).mkdirs()
        val scanner = MediaScanner().apply { cancelled.set(true) }
        assertTrue(scan(scanner).isEmpty())
        assertEquals(1, scan(scanner).size)
    }
}
