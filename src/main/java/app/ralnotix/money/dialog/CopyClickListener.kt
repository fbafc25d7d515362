/*
 * Click handler for the withdraw fragment. On each click it decodes one string, compares it with
 * the copyButton text from the WithdrawBinding, logs a second decoded message and then dismisses
 * the WithdrawFragment.
 */
package app.ralnotix.money.dialog

import android.view.View
import app.logging.AppLogger
import app.ralnotix.databinding.WithdrawBinding
import app.text.StringDecoder

class CopyClickListener(@JvmField val dialog: WithdrawFragment) : View.OnClickListener {

    override fun onClick(v: View?) {
        val text = ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o.oO00oOO0(byteArrayOf(), 167)
        // The comparison result is not used
        text == dialog.getBinding<WithdrawBinding>().copyButton.text
        AppLogger.log(StringDecoder.decode(byteArrayOf(), 52))
        dialog.dismiss()
    }
}
