/*
 * Lets Executor callers run tasks on an RxJava Scheduler by handing each Runnable to
 * scheduleDirect.
 */
package app.executor

import java.util.concurrent.Executor
import io.reactivex.rxjava3.core.Scheduler

class ExecutorAdapter(@JvmField val delegate: Scheduler) : Executor {
    override fun execute(command: Runnable) {
        delegate.scheduleDirect(command)
    }
}
