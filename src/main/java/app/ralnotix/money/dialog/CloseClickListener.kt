/*
 * Click handler that writes one decoded message to AppLogger, then dismisses the MoneyTaskDialog
 * it holds.
 */
package app.ralnotix.money.dialog

import android.view.View
import app.logging.AppLogger
class CloseClickListener(@JvmField val dialog: MoneyTaskDialog) : View.OnClickListener {

    override fun onClick(v: View?) {
        AppLogger.log(ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o.oO00oOO0(byteArrayOf(), 185))
        dialog.dismiss()
    }
}
