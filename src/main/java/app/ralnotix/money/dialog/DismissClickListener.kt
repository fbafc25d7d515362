/*
 * Click handler that sets result code -2 on the award dialog, then dismisses it allowing state
 * loss.
 */
package app.ralnotix.money.dialog

import android.view.View

/**
 * [android.view.View.OnClickListener] implementation for [RedPacketAwardDialog]
 */
class DismissClickListener(
    @JvmField val dialog: RedPacketAwardDialog
) : View.OnClickListener {
    override fun onClick(v: View) {
        dialog.setResultCode(-2)
        dialog.dismissAllowingStateLoss()
    }
}
