package app.lottery.dialog

import android.app.Activity
import android.view.View

/** The red packet's open button: ends the dialog with [Activity.RESULT_OK], which opens the prize. */
internal class ConfirmClickListener(private val owner: LotteryRedPacketFragment) : View.OnClickListener {
    override fun onClick(view: View?) {
        owner.setResult(Activity.RESULT_OK)
        owner.dismissAllowingStateLoss()
    }
}
