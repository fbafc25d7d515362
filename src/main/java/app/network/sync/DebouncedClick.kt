package app.network.sync

import android.os.SystemClock
import android.view.View

/** Clicks closer together than this are taken as one. */
private const val DEBOUNCE_MILLIS = 500L

/**
 * Runs [handler] on click, ignoring further clicks on the same view within [DEBOUNCE_MILLIS].
 */
fun View.setDebouncedClickHandler(handler: (View) -> Unit) {
    var lastClick = 0L
    setOnClickListener { view ->
        val now = SystemClock.elapsedRealtime()
        if (lastClick == 0L || now - lastClick >= DEBOUNCE_MILLIS) {
            lastClick = now
            handler(view)
        }
    }
}

/** The same, in the form that takes the view first. */
@JvmName("setDebouncedClickHandlerOn")
fun setDebouncedClickHandler(view: View, handler: (View) -> Unit) = view.setDebouncedClickHandler(handler)

/** The same, for a listener object. */
fun View.setDebouncedClickListener(listener: View.OnClickListener) = setDebouncedClickHandler(listener::onClick)
