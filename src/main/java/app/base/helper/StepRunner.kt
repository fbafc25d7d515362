package app.base.helper

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

/**
 * Runs its steps one after another: [onStart] first, then each step until one fails, then
 * [onStop]. [tag] names the run in the log.
 */
class StepRunner(val tag: String?) {

    var onStart: Runnable? = null
    var onStop: Runnable? = null

    private val steps = ArrayList<Step>()

    fun add(step: Step) {
        steps.add(step)
    }

    /** Runs the steps; true when every step succeeded. */
    suspend fun run(): Boolean {
        onStart?.run()
        try {
            for (step in steps) {
                if (!step.run()) return false
            }
            return true
        } finally {
            onStop?.run()
        }
    }

    interface Step {
        suspend fun run(): Boolean
    }

    /** Resumes a waiting step once, with the first result its callback reports. */
    class StepContinuation(private val continuation: Continuation<Boolean>) {
        private var resumed = false

        fun resume(success: Boolean) {
            if (resumed) return
            resumed = true
            continuation.resume(success)
        }
    }
}
