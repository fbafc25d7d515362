/*
 * Suspending wrapper that hands one step to the animation host.
 */
package app.ram

import app.animation.AnimationHost

class StepRunnerCoroutine(private val host: AnimationHost) {
    suspend fun run() {
        host.runStep()
    }
}
