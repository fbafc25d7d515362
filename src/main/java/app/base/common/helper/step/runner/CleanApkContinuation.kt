package app.base.common.helper.step.runner

import app.base.helper.StepRunner
import kotlin.coroutines.Continuation

/**
 * The media screens' step runner: [StepRunner] under the names that they call (each step an
 * [AnimationOverlay], [runAll] runs them in turn until one fails).
 */
class CleanApkContinuation(tag: String?) {

    private val runner = StepRunner(tag)

    fun add(step: AnimationOverlay) = runner.add(step)

    suspend fun runAll(): Boolean = runner.run()

    abstract class AnimationOverlay : StepRunner.Step

    /** Resumes a waiting step once, with the first result its callback reports. */
    class StepContinuation(continuation: Continuation<Boolean>) {
        private val inner = StepRunner.StepContinuation(continuation)

        fun resume(success: Boolean) = inner.resume(success)
    }
}
