package app.framework.core.base.common.helper

import kotlin.coroutines.Continuation

/**
 * The video screen's step runner: [app.base.helper.StepRunner] under the names that it calls (each
 * step a [Step] that [Step.execute]s, [run] runs them in turn until one fails).
 */
class StepRunner(tag: String?) {

    private val runner = app.base.helper.StepRunner(tag)

    fun add(step: Step) = runner.add(step)

    suspend fun run(): Boolean = runner.run()

    abstract class Step : app.base.helper.StepRunner.Step {
        abstract suspend fun execute(): Boolean

        override suspend fun run(): Boolean = execute()
    }

    /** Resumes a waiting step once, with the first result its callback reports. */
    class StepContinuation(continuation: Continuation<Boolean>) {
        private val inner = app.base.helper.StepRunner.StepContinuation(continuation)

        fun resume(success: Boolean) = inner.resume(success)
    }
}
