/*
 * Handles a button press on the loading dialog. Any button other than positive reports an event,
 * dismisses the dialog and finishes its activity.
 */
package app.photo.loading.dialog

import android.content.DialogInterface
import com.tracking.sdk.event.EventReporter

class DismissAction(private val dialog: PhotoMagicLoadingDialog) : (Int) -> Unit {
    override fun invoke(type: Int) {
        when {
            type != DialogInterface.BUTTON_POSITIVE -> {
                EventReporter.report(ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o.oO00oOO0(byteArrayOf(), 47))
                dialog.dismissAllowingStateLoss()
                dialog.requireActivity().finish()
            }
            else -> {
                // A positive press reports an event and clears the cancel request, then completes
                // loading only if the bar already reached 99.
                EventReporter.report(o00OoOo0.OO0O0O0.oooOO0Oo.OOOO0o.OOOO0o.OOOO0o.OOOO0o(byteArrayOf(), 41))
                dialog.cancelRequested = false
                if (dialog.binding.scanProgress.progress == 99) {
                    dialog.completeLoading()
                }
            }
        }
    }
}
