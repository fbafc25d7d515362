/*
 * Handles taps on the close button that ActionDispatcher wires up for ordinal 3. A tap is always
 * logged, but it only sets result code -2 and dismisses the dialog when the args have useWebView
 * set.
 */
package app.ui.dialog.sheet

import android.view.View
import app.lifecycle.support.LogHelper
import app.text.StringDecoder

/**
 * Close button listener with logging
 */
class DismissListener(private val dialog: OpenAdDialog) : View.OnClickListener {
    override fun onClick(v: View?) {
        LogHelper.logWarning(StringDecoder.decode(ByteArray(0), 233), StringDecoder.decode(ByteArray(0), 95))
        val args = OpenAdDialog.getArgs(dialog)
        if (args.useWebView) {
            dialog.setResultCode(-2)
            dialog.dismissAllowingStateLoss()
        }
    }
}
