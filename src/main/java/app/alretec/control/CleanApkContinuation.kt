/*
 * Bridges a two-argument callback to a suspended coroutine, resuming it with the second argument
 * as a Boolean.
 */
package app.alretec.control

import app.media.model2.BiConsumer
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class CleanApkContinuation<T, O>(private val continuation: Continuation<Boolean>) : BiConsumer<T, O> {
    override fun accept(x: T, action: O) {
        continuation.resume(action as Boolean)
    }
}
