/*
 * Logs a decoded message for UiEvent ordinals 1 and 6 and does nothing for any other event.
 */
package app.ralnotix.money.dialog

import app.logging.AppLogger
import app.animation.overlay.UiEvent
import app.util.ByteStringDecoder
import ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o

/**
 * Maps selected [UiEvent]s to [AppLogger] calls.
 */
val EventDispatcher: (UiEvent) -> Unit = {
    when (it.ordinal) {
        // Matching is by ordinal, so reordering the UiEvent constants changes which events get
        // logged.
        1 -> AppLogger.log(ByteStringDecoder.decode(byteArrayOf(), 1))
        6 -> AppLogger.log(OOOO0o.oO00oOO0(byteArrayOf(), 150))
        else -> Unit
    }
}
