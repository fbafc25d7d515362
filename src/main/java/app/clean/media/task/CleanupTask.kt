/*
 * Logs an analytics action whose value depends on the cleanup view model's current state, then
 * pushes 4 into its live count, acting as a tab callback for the documents screen.
 */
package app.clean.media.task

import app.analytics.events.AnalyticsTracker
import kotlin.jvm.internal.Lambda

class CleanupTask(val fragment: DocumentsFragment) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        // States 2 and 4 each pick their own label, and any other state, such as 0, uses the
        // third.
        val s1 = when (DocumentsFragment.getCleanupViewModel(fragment).currentState) {
            0x2 -> ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o.oO00oOO0(byteArrayOf(), 12)
            0x4 -> ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o.oO00oOO0(byteArrayOf(), 139)
            else -> o00OoOo0.OO0O0O0.oooOO0Oo.OOOO0o.OOOO0o.OOOO0o.OOOO0o(byteArrayOf(), 160)
        }
        AnalyticsTracker.logActionEvent(o00OoOo0.OO0O0O0.oooOO0Oo.OOOO0o.OOOO0o.OOOO0o.OOOO0o(byteArrayOf(), 121), s1)
        DocumentsFragment.getCleanupViewModel(fragment).countLive.update(0x4)
    }
}
