/*
 * Logs an analytics action event and then sets the view model's progress value to 64.
 */
package app.clean.media.task

import app.analytics.events.AnalyticsTracker
import app.text.StringDecoder

/**
 * Logs the clean action and updates the progress state
 */
class ShowDialogTask(val handler: DocumentsFragment) : Function0<Unit> {
    override fun invoke() {
        AnalyticsTracker.logActionEvent(
            StringDecoder.decode(byteArrayOf(), 2),
            when (handler.viewModel.items) {
                2 -> ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o.oO00oOO0(byteArrayOf(), 12)
                4 -> ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o.oO00oOO0(byteArrayOf(), 139)
                else -> StringDecoder.decode(byteArrayOf(), 160)
            }
        )
        handler.viewModel.progress.setValue(64)
    }
}
