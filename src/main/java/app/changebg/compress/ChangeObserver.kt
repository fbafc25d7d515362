/*
 * Forwards each content-change notification's selfChange flag to the supplied callback, delivered
 * through the given handler.
 */
package app.changebg.compress

import android.database.ContentObserver
import android.os.Handler

class ChangeObserver(val callback: (Boolean) -> Unit, handler: Handler) : ContentObserver(handler) {
    override fun onChange(selfChange: Boolean) {
        callback(selfChange)
    }
}
