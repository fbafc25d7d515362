/*
 * Tests JunkViewModel and CleanApkContinuation against real temporary files, calling the suspend
 * step actions inside runBlocking. The view model totals the selection's sizes and builds sections
 * whose entries delete the selection step by step, each returning true. The manager's clean
 * deletes the given items, returns the number of bytes it freed and trims the cached section that
 * held them.
 */
package app.clean

import app.cache.factory.JunkViewModel
import app.media.model2.Item
import app.media.model2.MediaItem
import app.media.model2.Section
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File

/** The clean run: the selection's total, its steps by junk type, and the manager that deletes. */
@RunWith(RobolectricTestRunner::class)
class JunkCleanRunTest {
    @get:Rule val tmp = TemporaryFolder()

    private fun junk(name: String, type: Int, bytes: Int): MediaItem {
        val f = tmp.newFile(name).apply { writeBytes(ByteArray(bytes)) }
        return MediaItem(type = type, name = name, size = f.length(), path = f.path)
    }

    @Test
    fun theCleanRunTotalsTheSelectionAndItsFirstStepDeletesTheCacheJunk() = runBlocking {
        // A 400-byte type-1 file and a 600-byte type-4 file give a total of 1000.
        val cache = junk("cache.tmp", 1, 400)
        val apk = junk("old.apk", 4, 600)
        val vm = JunkViewModel()
        vm.setItems(listOf(cache, apk))
        assertEquals(1000L, vm.totalSizeData.value)

        val steps = vm.buildSections().entries!!
        assertEquals(3, steps.size)
        // The first step deletes only the type-1 file, and the second deletes the type-4 file.
        assertTrue(steps[0].action())
        assertFalse(File(cache.path).exists())
        assertTrue(File(apk.path).exists())
        assertTrue(steps[1].action())
        assertFalse(File(apk.path).exists())
    }

    @Test
    fun anEmptySelectionStillRunsAnEmptyStep() = runBlocking {
        val vm = JunkViewModel().apply { setItems(emptyList()) }
        val steps = vm.buildSections().entries!!
        // An empty selection yields four steps, one more than the selection above, and each step
        // still reports success.
        assertEquals(4, steps.size)
        assertTrue(steps.all { it.action() })
    }

    @Test
    fun cleaningASelectionFreesOnlyWhatWasDeletedAndUpdatesTheCachedResult() {
        val manager = CleanApkContinuation.getInstance()
        val a = junk("a", 1, 100)
        val b = junk("b", 1, 50)
        // This item has no path, so nothing is deleted for it and its 70 bytes are not counted.
        val missingPath = MediaItem(type = 1, size = 70, path = "")
        // The cached section under key 7 holds one 150-byte group containing a and b.
        manager.cache[7] = Section(items = mutableListOf(Item(size = 150, items = listOf(a, b))))

        // Cleaning a together with the pathless item frees only a's 100 bytes.
        assertEquals(100L, manager.clean(7, listOf(a, missingPath)))
        val group = manager.cache.remove(7)!!.items!!.single()
        // The group keeps only b, and its size drops from 150 to 50.
        assertEquals(listOf(b), group.items)
        assertEquals(50L, group.size)
    }
}
