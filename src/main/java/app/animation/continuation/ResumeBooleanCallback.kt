/*
 * Connects a ValueConsumer<Boolean> callback to a suspended coroutine: accept logs the result
 * through LogHelper and then resumes the held continuation with it.
 */
package app.animation.continuation

import app.bounds.LogHelper
import app.media.model2.ValueConsumer
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o

/**
 * 恢复布尔值回调类
 * 收到布尔结果后记录日志，并以该结果恢复协程
 */
internal class ResumeBooleanCallback<T>(
    private val continuation: Continuation<T>
) : ValueConsumer<Boolean> {

    /**
     * 回调方法
     *
     * @param result 回调返回的布尔结果，原样用于恢复协程
     */
    override fun accept(result: Boolean) {
        val logger = LogHelper
        val context = result
        logger.logDebug(OOOO0o.oO00oOO0(byteArrayOf(), 209), OOOO0o.oO00oOO0(byteArrayOf(), 71) + context)
        // The cast to T is unchecked because T is erased, so callers should only use this class
        // where T is Boolean.
        this@ResumeBooleanCallback.continuation.resume(result as T)
    }
}
