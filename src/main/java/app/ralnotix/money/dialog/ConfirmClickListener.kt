package app.ralnotix.money.dialog

import android.app.Dialog
import android.view.View

/** The money task's confirm button: ends the dialog with its positive result (its close button only dismisses it). */
class ConfirmClickListener(@JvmField val dialog: MoneyTaskDialog) : View.OnClickListener {
    override fun onClick(v: View?) {
        dialog.setResultCode(Dialog.BUTTON_POSITIVE)
        dialog.dismissAllowingStateLoss()
    }
}
