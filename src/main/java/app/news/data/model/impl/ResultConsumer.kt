/*
 * Turns a callback into a coroutine result by casting the received value to a Result of ad slots
 * and resuming the waiting continuation.
 */
package app.news.data.model.impl

import app.ads.model.AdSlot2
import app.media.model2.Result
import app.media.model2.ValueConsumer
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

/**
 * 新闻列表请求结果回调
 */
class ResultConsumer<T>(
    private val continuation: Continuation<Result<List<AdSlot2>>>
) : ValueConsumer<Any?> {
    override fun accept(value: Any?) {
        val result: Result<List<AdSlot2>> = value as Result<List<AdSlot2>>
        // A continuation resumes only once, so accept must run once per request.
        continuation.resume(result)
    }
}
