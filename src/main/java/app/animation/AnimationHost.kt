package app.animation

/** One step of an animated run, which app.ram.StepRunnerCoroutine runs (written from that caller). */
interface AnimationHost {
    suspend fun runStep()
}
