/*
 * Bridges a callback-style ValueConsumer to a coroutine: accepting a value resumes the stored
 * continuation with it as the ad-list result.
 */
package app.news.data.model.impl

import app.ads.model.AdSlot2
import app.media.model2.Result
import app.media.model2.ValueConsumer
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class ListContinuation<T>(continuation: Continuation<Result<List<AdSlot2>>>) :
    ValueConsumer<Any?> {
    val continuation: Continuation<Result<List<AdSlot2>>>

    init {
        this.continuation = continuation
    }
    override fun accept(value: Any?) {
        // The cast checks only the Result type at runtime; a non-Result value throws
        // ClassCastException, and a second accept would resume the continuation twice.
        continuation.resume(value as Result<List<AdSlot2>>)
    }
}
