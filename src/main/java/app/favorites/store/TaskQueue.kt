package app.favorites.store

import java.util.Queue
import java.util.concurrent.LinkedBlockingDeque

class TaskQueue {

    companion object {
        private val LOGTAG = ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o.oO00oOO0(byteArrayOf(), 232)
    }
    private var tasks: Queue<Task>? = LinkedBlockingDeque()
    private var idle = true
    // Runs tasks one after another; tasks enqueued while draining are run by the same loop.
    fun enqueue(task: Task) {
        if (tasks?.isEmpty() == true && idle) {
            tasks?.offer(task)
            idle = false
            do {
                val t = tasks?.poll()
                t?.execute()
            } while (t != null)
            idle = true
        } else {
            tasks?.offer(task)
        }
    }
}
