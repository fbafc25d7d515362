/*
 * Checks TaskManager and ResumeTaskJob. Registering a JunkExecutor stores it under its task id and
 * starts its scan. Resuming with a known Section publishes that same section instance. Both tests
 * wait on the task's resultQueue by polling.
 */
package app.clean

import android.os.Looper
import app.cleanup.engine.task.ResumeTaskJob
import app.cleanup.engine.task.manager.TaskManager
import app.cleanup.engine.util.TaskDispatcher
import app.media.model2.Bucket
import app.media.model2.Item
import app.media.model2.Section
import io.reactivex.rxjava3.functions.Consumer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import storage.provider.base.DocumentSource

/** The home card's task bookkeeping: registering starts the scan; a known result is published again. */
@RunWith(RobolectricTestRunner::class)
class TaskManagerTest {
    private class OneGroup(val size: Long) : DocumentSource() {
        override fun loadEntries(entryAction: Consumer<Item>): Boolean {
            // A single group of [size] bytes with no children, so the bucket's weight equals
            // [size].
            entryAction.accept(Item(type = 1, size = size, items = emptyList()))
            return true
        }
        override fun matches(item: Item) = true
    }

    private fun awaitBucket(task: JunkExecutor): Bucket {
        val deadline = System.currentTimeMillis() + 5000
        // Waits up to five seconds, idling the main looper so posted results land; if none
        // arrives, the !! below fails the test.
        while (task.resultQueue.current() == null && System.currentTimeMillis() < deadline) {
            Thread.sleep(20); shadowOf(Looper.getMainLooper()).idle()
        }
        return task.resultQueue.current()!!
    }

    @Test
    fun registeringATaskKeepsItByIdAndScans() {
        val task = JunkExecutor(JunkExecutor.Builder().setTaskId(41).setItems(listOf(OneGroup(64))))
        TaskManager.getInstance().register(task)
        // Calling remove both checks the stored task and clears the singleton for other tests.
        assertSame(task, TaskManager.getInstance().tasks.remove(41))
        assertEquals(64L, awaitBucket(task).section!!.weight)
    }

    @Test
    fun resumingWithAKnownResultPublishesItWithoutScanning() {
        val task = JunkExecutor(JunkExecutor.Builder().setTaskId(42).setItems(listOf(OneGroup(64))))
        val known = Section(weight = 9)
        TaskDispatcher.dispatch(ResumeTaskJob(task, known, null))
        // assertSame proves the known section itself is published, not a rescanned one whose
        // weight would be 64.
        assertSame(known, awaitBucket(task).section)
    }
}
