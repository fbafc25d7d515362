/*
 * Click handler that logs a StringDecoder result through AppLogger, then dismisses the
 * WithdrawFragment it was built with.
 */
package app.ralnotix.money.dialog

import android.view.View
import app.logging.AppLogger
import app.text.StringDecoder

class ConfirmClickListener2(@JvmField val dialog: WithdrawFragment) : View.OnClickListener {

    override fun onClick(v: View?) {
        AppLogger.log(StringDecoder.decode(byteArrayOf(), 80))
        dialog.dismiss()
    }
}
