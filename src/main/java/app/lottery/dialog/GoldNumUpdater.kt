/*
 * A Runnable that copies the host fragment's current gold amount into the gold number view of its
 * award binding.
 */
package app.lottery.dialog

import app.lottery.databinding.AwardBinding

class GoldNumUpdater(private val host: AwardDialogFragment)  : Runnable {
    override fun run() {
        val goldNum: Float = host.goldAmount
        (host.binding as AwardBinding).goldNumView.setGoldNum(goldNum)
    }
}
