/*
 * Sends one event. sendEvent builds an event object from the string, stores the same string in it
 * under a computed key, then passes it with AppLogger's cache to another helper call.
 */
package app.events

import android.content.Context
import app.logging.AppLogger as CacheHolder
import app.core.di.AppComponentHolder
object EventSender {

    private fun getContext(): Context {
        return AppComponentHolder.baseAppComponent.application()
    }

    fun sendEvent(c: String) {
        val event = o00OoOo0.OO0O0O0.o00oo0o0.OOOO0o.OOOO0o.oO00oO0O(byteArrayOf(), 43, c)
        event.put(ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o.oO00oOO0(byteArrayOf(), 180), c)
        val logger = CacheHolder.cache
        o00OoOo0.OO0O0O0.o00oo0o0.OOOO0o.OOOO0o.oOooOOoo(byteArrayOf(), 55, logger, event)
    }
}
