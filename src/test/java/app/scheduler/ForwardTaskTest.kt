/*
 * Each test starts from an empty calls list, because JUnit creates a new instance per test method.
 * The recorded strings show which dispatcher path ran and in what order.
 */
package app.scheduler

import app.scheduler.tasks.AltForwardTask
import app.scheduler.tasks.ForwardTask
import app.scheduler.tasks.ResultHolder
import app.scheduler.tasks.TaskContext
import app.scheduler.tasks.TaskDispatcher
import org.junit.Assert.assertEquals
import org.junit.Test

/** The scheduler's runnables: a forward hands its request to the dispatcher's own path; a task runs only while not cancelled. */
class ForwardTaskTest {

    private val calls = mutableListOf<String>()

    /**
     * Each method records its path with key=value and ignores the listener and observer; for
     * example, a request ("k", 1) gives "dispatch k=1".
     */
    private val dispatcher = object : TaskDispatcher {
        override fun dispatch(key: Any?, value: Any?, listener: TaskDispatcher.TaskListener?, observer: TaskDispatcher.TaskObserver?) {
            calls += "dispatch $key=$value"
        }

        override fun dispatchAlt(key: Any?, value: Any?, listener: TaskDispatcher.TaskListener?, observer: TaskDispatcher.TaskObserver?) {
            calls += "alt $key=$value"
        }
    }

    @Test
    fun eachForwardTakesItsOwnPathOfTheDispatcher() {
        val request = TaskDispatcher.TaskRequest("k", 1)
        // Runs the forward and then the alternate forward, so the expected order of entries
        // follows the order of the run calls.
        ForwardTask(request, dispatcher, null, null).run()
        AltForwardTask(request, dispatcher, null, null).run()
        assertEquals(listOf("dispatch k=1", "alt k=1"), calls)
    }

    @Test
    fun aCancelledContextDoesNotRunItsTask() {
        // The context's body records "ran", so an empty list means the body never ran.
        val context = TaskContext { calls += "ran" }
        context.cancelled = true
        // With cancelled true, running the holder leaves calls empty.
        ResultHolder(context).run()
        assertEquals(emptyList<String>(), calls)
        context.cancelled = false
        // Once cancelled is cleared, a new holder over the same context runs the body exactly
        // once.
        ResultHolder(context).run()
        assertEquals(listOf("ran"), calls)
    }
}
