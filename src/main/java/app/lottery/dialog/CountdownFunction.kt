/*
 * Each tick writes the remaining count into the gift dialog's countdown text; on the last tick the
 * view is enabled, its text cleared and a close-icon background set.
 */
package app.lottery.dialog

import app.lottery.R
import app.lottery.databinding.GiftDialogBinding
import kotlin.jvm.internal.Lambda

internal class CountdownFunction(private val owner: GiftBigDialog, private val totalCount: Long) :
    Lambda<Unit>(1), Function1<Long, Unit> {
    override fun invoke(tick: Long) {
        (owner.binding as GiftDialogBinding).countdownText.text = (totalCount - tick - 1).toString()

        // With totalCount 4, ticks 0 to 3 show 3, 2, 1, 0, and tick 3 then turns the text into the
        // close control.
        if (tick == totalCount - 1) {
            (owner.binding as GiftDialogBinding).countdownText.isEnabled = true
            (owner.binding as GiftDialogBinding).countdownText.text = ""
            (owner.binding as GiftDialogBinding).countdownText.setBackgroundResource(
                R.drawable.libcommon_lottery_red_packet_close_icon
            )

        }
    }

}
