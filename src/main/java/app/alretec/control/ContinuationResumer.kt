package app.alretec.control

import app.media.model2.BiConsumer
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

/**
 * A two-parameter [BiConsumer] that resumes [continuation] with the Boolean passed
 * as the second argument.
 */
class ContinuationResumer<T, O>(val continuation: Continuation<Boolean>) : BiConsumer<T, O> {
    override fun accept(parentFragment: T, parent: O) {
        continuation.resume(parent as Boolean)
    }
}
