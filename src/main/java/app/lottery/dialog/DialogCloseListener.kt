/*
 * On click, records result -2 on the red-packet fragment, then dismisses it allowing state loss.
 */
package app.lottery.dialog

import android.view.View

internal class DialogCloseListener(private val owner: LotteryRedPacketFragment) : View.OnClickListener {
    override fun onClick(view: View?) {
        owner.setResult(-2)
        owner.dismissAllowingStateLoss()
    }
}
