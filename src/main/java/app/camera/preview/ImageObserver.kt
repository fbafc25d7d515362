/*
 * Forwards each content-change notification, with its self-change flag, to the callback on the
 * handler's thread.
 */
package app.camera.preview

import android.database.ContentObserver
import android.os.Handler

class ImageObserver(val callback: (Boolean) -> Unit, handler: Handler) : ContentObserver(handler) {
    override fun onChange(selfChange: Boolean) {
        callback(selfChange)
    }
}
