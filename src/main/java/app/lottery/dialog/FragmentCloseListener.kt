/*
 * On click, records result -2 on the second red-packet fragment, then dismisses it allowing state
 * loss.
 */
package app.lottery.dialog

import android.view.View

internal class FragmentCloseListener(private val owner: LotteryRedPacketFragment2) : View.OnClickListener {
    override fun onClick(view: View?) {
        owner.setResult(-2)
        owner.dismissAllowingStateLoss()
    }
}
