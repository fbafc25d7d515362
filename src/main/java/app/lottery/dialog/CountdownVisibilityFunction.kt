/*
 * Each tick writes the remaining count into the award dialog's countdown text; on the last tick
 * the text is enabled and cleared, and the close button is shown.
 */
package app.lottery.dialog

import android.view.View
import app.lottery.databinding.AwardDialogBinding
import kotlin.jvm.internal.Lambda

internal class CountdownVisibilityFunction(
    private val owner: AwardDialogFragment,
    private val totalCount: Long
) : Lambda<Unit>(1), Function1<Long, Unit> {
    override fun invoke(tick: Long) {
        (owner.binding as AwardDialogBinding).countdownText.text = (totalCount - tick - 1).toString()

        // With totalCount 4, ticks 0 to 3 show 3, 2, 1, 0; tick 3 swaps the number for the close
        // button.
        if (tick == totalCount - 1) {
            (owner.binding as AwardDialogBinding).countdownText.isEnabled = true
            (owner.binding as AwardDialogBinding).countdownText.text = ""
            (owner.binding as AwardDialogBinding).closeButton.visibility = View.VISIBLE
        }
    }
}
