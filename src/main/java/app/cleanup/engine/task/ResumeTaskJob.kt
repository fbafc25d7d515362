package app.cleanup.engine.task

import app.clean.JunkExecutor
import app.media.model2.Bucket
import app.media.model2.Section

/**
 * Brings a task back to its result: a known [section] is published again as the finished bucket;
 * without one the task scans anew. [onDone] runs afterwards.
 */
class ResumeTaskJob(
    private val executor: JunkExecutor,
    private val section: Section?,
    private val onDone: Runnable?,
) : Runnable {
    override fun run() {
        if (section != null) {
            executor.resultQueue.publish(Bucket(106, section))
        } else {
            executor.start()
        }
        onDone?.run()
    }
}
