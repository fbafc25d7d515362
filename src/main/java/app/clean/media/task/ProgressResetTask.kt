/*
 * Runs as a no-argument callback that logs an action event tagged by the current view model type,
 * then sets the view model's progress to 8.
 */
package app.clean.media.task

import app.analytics.events.AnalyticsTracker
import app.text.StringDecoder
import kotlin.jvm.internal.Lambda

 class ProgressResetTask(val host: DocumentsFragment) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke(): Unit {
        AnalyticsTracker.logActionEvent(
            StringDecoder.decode(byteArrayOf(), 111),
            when (DocumentsFragment.getViewModel(host).type) {
                2 -> ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o.oO00oOO0(byteArrayOf(), 12)
                4 -> ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o.oO00oOO0(byteArrayOf(), 139)
                else -> StringDecoder.decode(byteArrayOf(), 160)
            }
        )
        DocumentsFragment.getViewModel(host).progress.value = 8
    }
}
