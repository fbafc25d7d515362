/*
 * Reads the host view model's category, logs a session analytics event, then sets the view model's
 * mode state to 2.
 */
package app.clean.media.task

import app.analytics.events.AnalyticsTracker
import app.text.StringDecoder
import ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o

class ModeTwoTask(private val host: MediaRepository) : () -> Unit {
    override fun invoke() {
        val category = MediaRepository.getViewModel(host).category
        val event = StringDecoder.decode(byteArrayOf(), 236)
        // Categories 2 and 4 get their own labels; any other category falls back to the shared
        // default label.
        val label = when (category) {
            2 -> OOOO0o.oO00oOO0(byteArrayOf(), 12)
            4 -> OOOO0o.oO00oOO0(byteArrayOf(), 139)
            else -> StringDecoder.decode(byteArrayOf(), 160)
        }
        AnalyticsTracker.logSessionEvent(event, label)
        MediaRepository.getViewModel(host).modeState.setMode(2)
    }
}
