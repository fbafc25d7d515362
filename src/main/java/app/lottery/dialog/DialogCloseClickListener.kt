/*
 * On click, records result -2 on the gift dialog, then dismisses it allowing state loss.
 */
package app.lottery.dialog

import android.view.View

internal class DialogCloseClickListener(private val owner: GiftBigDialog) : View.OnClickListener {
    override fun onClick(view: View?) {
        owner.setResult(-2)
        owner.dismissAllowingStateLoss()
    }
}
