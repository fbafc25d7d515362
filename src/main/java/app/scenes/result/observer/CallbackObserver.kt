package app.scenes.result.observer

import app.media.model2.ValueConsumer
import app.text.helper.DecodeHelper

/**
 * Passes the task result to the fragment's pending callback once.
 */
class CallbackObserver<T>(
    private val fragment: ScenesTaskFragment
) : ValueConsumer<T> {
    override fun accept(p1: T) {
        val value = DecodeHelper.booleanOf(byteArrayOf(), 248, p1 as Boolean?)
        fragment.pendingCallback?.accept(fragment, value)
        fragment.pendingCallback = null
    }

}
