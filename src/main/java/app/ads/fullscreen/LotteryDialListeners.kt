package app.ads.fullscreen

import android.animation.Animator
import android.view.View
import androidx.lifecycle.Observer
import app.animation.overlay.SharedElementTransition
import app.config.store.WeightedPicker.WeightedItem
import app.progress.tracker.ProgressTracker
import app.schema.registry.Role
import app.ui.animation.controller.AnimationOverlay
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import lottery.residue.ResidueDegreeView
import shared.state.CountdownScope

// The lottery wheel's listeners and the calls it makes under its own names.

private val LotteryDialFragment.isAuto: Boolean get() = dialViewModel.progress.value?.open == true

/** The wheel has stopped on the drawn prize: its dialog follows, for a gold amount in the prize's range. */
class WheelStopObserver(private val fragment: LotteryDialFragment) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        val prize: WeightedItem<IntRange> = fragment.currentLottery ?: return
        if (value is AnimationOverlay.End) fragment.handleMode(prize.weight, prize.value.random().toFloat())
    }
}

/** The award or big-gift dialog has ended: the ball flies to the spin button. */
class AwardDialogCallback(private val fragment: LotteryDialFragment) : (Int) -> Unit {
    override fun invoke(result: Int) {
        fragment.showWheel()
    }
}

typealias GiftDialogCallback = AwardDialogCallback

/** The ball has landed: it hides, and with the auto-draw switch on the next draw starts. */
class RedPacketAnimatorListener(private val fragment: LotteryDialFragment) : SharedElementTransition.TransitionListener {
    override fun update(progress: Float) {}

    override fun onStart(animator: Animator) {}

    override fun onEnd(animator: Animator) {
        fragment.binding.dialImage.visibility = View.INVISIBLE
        if (fragment.isAuto) fragment.binding.residueLayout.spinButton.performClick()
    }
}

/** A claimed step of the prize ladder opens its red packet; the step is then taken. */
class PrizeItemClickListener(private val fragment: LotteryDialFragment) : OnItemChildClickListener {
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val item = fragment.prizeList[position]
        item.claimed = false
        adapter.notifyItemChanged(position)
        fragment.dialViewModel.saveSettings(fragment.dialViewModel.progress.value)
        fragment.handleMode(15, item.amount.toFloat())
    }
}

/** The wheel's banner: its events change nothing on the page. */
object AdTab : (Role) -> Unit {
    override fun invoke(role: Role) {}
}

/** The balance's state under the name the wheel observes it by. */
val ProgressTracker.valueState: CountdownScope<Float> get() = getValueState()

fun ResidueDegreeView.setAutoNum(value: Int) {
    autoNum = value
}

fun ResidueDegreeView.setAutoLottery(value: Boolean) {
    autoLottery = value
}
