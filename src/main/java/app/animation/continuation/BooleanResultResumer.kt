/*
 * Passes a Boolean from a callback-style ValueConsumer to a suspended coroutine: accept logs the
 * value at debug level, then resumes the stored continuation.
 */
package app.animation.continuation

import app.util.ByteStringDecoder
import app.media.model2.ValueConsumer
import app.bounds.LogHelper
import app.text.StringDecoder
import kotlin.coroutines.Continuation

/**
 * Logs the received boolean and resumes the waiting coroutine with it.
 */
public class BooleanResultResumer<T>(public val continuation: Continuation<Boolean>) : ValueConsumer<Boolean> {
    public override fun accept(value: Boolean) {
        val boolean: Boolean = value as Boolean
        val instance: LogHelper? = LogHelper.instance
        LogHelper.logDebug(StringDecoder.decode(byteArrayOf(),65), ByteStringDecoder.decode(byteArrayOf(),98) + boolean)
        // Wrapping the value in a successful Result makes the suspended caller receive it as a
        // normal return value, not an exception.
        continuation.resumeWith(Result.success<Boolean>(boolean))
    }
}
