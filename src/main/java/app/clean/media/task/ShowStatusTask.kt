package app.clean.media.task

import app.analytics.events.AnalyticsTracker
import kotlin.jvm.internal.Lambda

/**
 * Task that logs an analytics event whose text depends on the view model's type,
 * then passes 512 to the view model's binding.
 */
class ShowStatusTask(
    private val owner: DocumentsFragment
) : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        val cleanType = DocumentsFragment.Companion.getViewModel(owner).items

        val title = o00OoOo0.OO0O0O0.oooOO0Oo.OOOO0o.OOOO0o.OOOO0o.OOOO0o(byteArrayOf(), 2)
        val description = when (cleanType) {
            2 -> ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o.oO00oOO0(byteArrayOf(), 12)
            4 -> ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o.oO00oOO0(byteArrayOf(), 139)
            else -> o00OoOo0.OO0O0O0.oooOO0Oo.OOOO0o.OOOO0o.OOOO0o.OOOO0o(byteArrayOf(), 160)
        }

        AnalyticsTracker.logActionEvent(title, description)

        val sizeInBytes = 512
        DocumentsFragment.Companion.getViewModel(owner).binding.setMaxSize(sizeInBytes)
    }
}
