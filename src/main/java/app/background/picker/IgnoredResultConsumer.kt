/*
 * Accepts values and discards them after casting each one to Int.
 */
package app.background.picker

import io.reactivex.rxjava3.functions.Consumer

class IgnoredResultConsumer<T> : Consumer<T> {

    override fun accept(t: T) {
        // A value that is not an Int makes accept throw ClassCastException.
        t as Int
    }

    companion object {
        @JvmField
        val INSTANCE = IgnoredResultConsumer<Any?>()
    }
}
