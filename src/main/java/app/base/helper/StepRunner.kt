package app.base.helper

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

/**
 * Runs its steps one after another, each to its end; [onDone], when given, gets the last step's
 * result.
 */
class StepRunner(private val onDone: ((Any?) -> Unit)?) {

    /** One step: [execute] returns when the step is over. */
    abstract class Step {
        abstract suspend fun execute(): Any?
    }

    /** Ends a step that waits on a callback. */
    class StepContinuation(private val continuation: Continuation<Boolean>) {
        fun resume(result: Boolean) = continuation.resume(result)
    }

    private val steps = mutableListOf<Step>()

    fun add(step: Step) {
        steps.add(step)
    }

    suspend fun run() {
        var result: Any? = null
        for (step in steps) result = step.execute()
        onDone?.invoke(result)
    }
}
