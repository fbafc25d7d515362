/*
 * Sets result code -2, then dismisses, tolerating state loss.
 */
package app.lottery.dialog

class DismissRunnable(private val dialog: AwardDialogFragment) : Runnable {
    override fun run() {
        dialog.setResultCode(-2)
        dialog.dismissAllowingStateLoss()
    }
}
