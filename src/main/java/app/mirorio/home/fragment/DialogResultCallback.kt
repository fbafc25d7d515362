/*
 * Handles a numeric dialog result for ScratchHomeFragment. A value of -1 opens a red-packet dialog
 * for the stored amount, and that dialog's own result goes through ReloadCallback. Any other value
 * may click the on button, then refreshes progress.
 */
package app.mirorio.home.fragment

import app.lottery.dialog.LotteryRedPacketFragment2
import app.scratch.ui.binding.ScratchBindingBase
import kotlin.Unit
import kotlin.jvm.internal.Lambda

class DialogResultCallback(
    val owner: ScratchHomeFragment,
    private val amount: Float,
) : Lambda<Unit>(1), (Number) -> Unit {

    override fun invoke(value: Number) {
        if (value.toInt() == -1) {
            val fragment = owner
            val state = fragment.awardDialogHelper()
            val source = LotteryRedPacketFragment2.newInstance(amount)
            val parentFragmentManager = owner.parentFragmentManager
            state.requestWithCallback(source, parentFragmentManager, ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o.oO00oOO0(byteArrayOf(), 115), ReloadCallback(this))
            return
        }

        val fragment = owner
        // The click is replayed only when the fragment's soundEnabled flag is set; progress
        // refreshes either way.
        if (fragment.soundEnabled) {
            (fragment.binding as ScratchBindingBase).contentBinding.onButton.performClick()
        }
        owner.refreshProgress()
    }
}
