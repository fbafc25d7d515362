/*
 * Closes the gift dialog on click, first recording the negative-button result and then dismissing
 * it with state loss allowed.
 */
package app.lottery.dialog

import android.content.DialogInterface
import android.view.View

/**
 * 关闭单击侦听器
 */
class DismissClickListener internal constructor(private val dialog: GiftBigDialog) : View.OnClickListener {
    override fun onClick(v: View) {
        dialog.setResult(DialogInterface.BUTTON_NEGATIVE)
        dialog.dismissAllowingStateLoss()
    }

}
