package app.lottery.dialog

import android.app.Dialog

/** The reward video of the wheel's award was closed: the award ends with its positive result. */
class OnClosedAction(private val host: AwardDialogFragment) : Runnable {
    override fun run() {
        host.dispatchResult(Dialog.BUTTON_POSITIVE)
        host.dismissAllowingStateLoss()
    }
}
