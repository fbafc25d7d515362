package app.ralnotix.money.dialog

import android.app.Dialog
import android.view.View

/** The red packet award's OK button: ends the dialog with its positive result (its other button ends it with -2). */
class OkButtonClickListener(@JvmField val dialog: RedPacketAwardDialog) : View.OnClickListener {
    override fun onClick(v: View?) {
        dialog.setResultCode(Dialog.BUTTON_POSITIVE)
        dialog.dismissAllowingStateLoss()
    }
}
