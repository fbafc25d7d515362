/*
 * Reports string events through AppLogger's shared cache. Some events go through a helper call,
 * and others go directly to logEventWithParams or logEvent. The object keeps no state between
 * calls.
 */
package app.storage6

import android.content.Context
import app.logging.AppLogger as CacheHolder
import app.core.di.AppComponentHolder
/**事件上报 */
object EventReporter {

    /** The reporter itself, as its callers name it. */
    val instance: EventReporter get() = this

    private fun getContext(): Context {
        return AppComponentHolder.baseAppComponent.application()
    }

    fun reportEvent(c: String) {
        val logger = CacheHolder.cache

        val event = o00OoOo0.OO0O0O0.o00oo0o0.OOOO0o.OOOO0o.oOOoOoOo(byteArrayOf(), 221, c)
        event.put(o00OoOo0.OO0O0O0.oooOO0Oo.OOOO0o.OOOO0o.OOOO0o.OOOO0o(byteArrayOf(), 97), c)

        o00OoOo0.OO0O0O0.o00oo0o0.OOOO0o.OOOO0o.oOooOOoo(byteArrayOf(), 25, logger, event)
    }

    /**
     * Builds an event from c and stores c in it under a computed key. It logs the event with its
     * entries as parameters under a computed name, then empties it.
     */
    fun reportAndClear(c: String) {
        val event = o00OoOo0.OO0O0O0.o00oo0o0.OOOO0o.OOOO0o.oO00oO0O(byteArrayOf(), 166, c)

        event.put(ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o.oO00oOO0(byteArrayOf(), 205), c)
        CacheHolder.cache.logEventWithParams(ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o.oO00oOO0(byteArrayOf(), 235), event)
        // Clearing runs only after the log call, because clearing first would log an empty
        // parameter set.
        event.clear()
    }

    fun clearEvents() {
        // Logs a single event without parameters under a computed name. Nothing is removed from
        // this object.
        CacheHolder.cache.logEvent(ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o.oO00oOO0(byteArrayOf(), 13))
    }
}
