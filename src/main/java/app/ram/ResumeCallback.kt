/*
 * Adapts an Int callback to a Boolean continuation, resuming it with true whenever invoked.
 */
package app.ram

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class ResumeCallback(private val continuation: Continuation<Boolean>) : Function1<Int, Unit> {
    override fun invoke(value: Int) {
        continuation.resume(true)
    }
}
