/*
 * Runs JunkExecutor end to end over real temporary files. A scan collects every source's groups
 * into one published bucket, and cleaning deletes the listed paths and reports each freed entry.
 * FolderSource hands the executor one group per source. Results reach resultLiveData only when the
 * main looper is idled, so the scan test polls for them.
 */
package app.clean

import android.os.Looper
import app.media.model2.Bucket
import app.media.model2.Item
import app.media.model2.MediaItem
import app.media.model2.TriConsumer
import io.reactivex.rxjava3.functions.Consumer
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import storage.provider.base.DocumentSource
import java.io.File

/** The junk engine: a task scans its sources into one bucket, and cleaning deletes what was selected. */
@RunWith(RobolectricTestRunner::class)
class JunkEngineTest {
    @get:Rule val tmp = TemporaryFolder()

    /** A source that reports the files it is given as one group of junk type [type]. */
    private class FolderSource(val type: Int, val files: List<File>) : DocumentSource() {
        override fun loadEntries(entryAction: Consumer<Item>): Boolean {
            val children = files.map { MediaItem(type = type, name = it.name, size = it.length(), path = it.path) }
            entryAction.accept(Item(type = type, name = "group$type", size = children.sumOf { it.size }, items = children))
            return true
        }
        override fun matches(item: Item) = true
    }

    /**
     * Writes [bytes] zero bytes, so File.length() gives the scan exactly that size.
     */
    private fun file(name: String, bytes: Int) = tmp.newFile(name).apply { writeBytes(ByteArray(bytes)) }

    private fun executor(vararg sources: DocumentSource) =
        JunkExecutor(JunkExecutor.Builder().setTaskId(1).setItems(sources.toList()))

    @Test
    fun aTaskScansItsSourcesIntoOneBucketWithTheTotal() {
        val heard = mutableListOf<Int>()
        val task = JunkExecutor(JunkExecutor.Builder().setTaskId(1).apply {
            setItems(listOf(FolderSource(1, listOf(file("a", 100), file("b", 50))), FolderSource(4, listOf(file("c", 25)))))
            // The list is guarded because the scan's calls may come from a thread other than the
            // test's.
            listener = TriConsumer { code, _, _ -> synchronized(heard) { heard += code } }
        })
        val seen = mutableListOf<Bucket>()
        task.resultLiveData.observeForever { seen += it }
        task.start()
        val deadline = System.currentTimeMillis() + 5000
        while (seen.isEmpty() && System.currentTimeMillis() < deadline) { Thread.sleep(20); shadowOf(Looper.getMainLooper()).idle() }

        val bucket = seen.single()
        assertEquals(106, bucket.limit)
        // 175 is 150 from the type-1 source (files of 100 and 50 bytes) plus 25 from the type-4
        // source, and the groups keep source order.
        assertEquals(175L, bucket.section!!.weight)
        assertEquals(listOf(1, 4), bucket.section!!.items!!.map { it.type })
        // With two sources, the test expects 101 twice and then a single 102.
        assertEquals(listOf(101, 101, 102), heard)
    }

    @Test
    fun cleaningDeletesOnlyTheSelectedFilesAndReportsEachOne() = runBlocking {
        val a = file("a", 10); val b = file("b", 20); val kept = file("kept", 30)
        val group = Item(type = 1, items = listOf(MediaItem(size = 10, path = a.path), MediaItem(size = 20, path = b.path)))
        val freed = mutableListOf<MediaItem>()
        // Only a and b are in the group, so kept must survive, and the freed sizes add up to 10 +
        // 20 = 30.
        CleanTask(executor(), listOf(group), { _, f -> freed += f }, { }).invoke()
        assertEquals(30L, freed.sumOf { it.size })
        assertFalse(a.exists() || b.exists())
        assertTrue(kept.exists())
    }

    @Test
    fun anItemWithoutAPathIsNotReportedAsFreed() = runBlocking {
        val freed = mutableListOf<MediaItem>()
        // The entry's path is empty, so nothing may reach the freed callback.
        executor().cleanInSuspend(listOf(Item(items = listOf(MediaItem(size = 5, path = "")))), null, { freed += it }, 0L)
        assertTrue(freed.isEmpty())
    }

    @Test
    fun aStoppedTaskDeletesNothing() = runBlocking {
        val a = file("a", 10)
        // Clearing active first makes the clean skip every deletion, and busy must still end
        // false.
        val task = executor().apply { active.set(false) }
        task.cleanInSuspend(listOf(Item(items = listOf(MediaItem(path = a.path)))), null, { }, 0L)
        assertTrue(a.exists())
        assertFalse(task.busy.get())
    }
}
