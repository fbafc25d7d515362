/*
 * On each animation frame, stores the animated progress in the layout and moves the value label so
 * its center sits over the matching point of the two joined progress bars.
 */
package app.ui.progress

import android.animation.ValueAnimator
import androidx.constraintlayout.widget.ConstraintLayout
import app.cash.progress.CashProgressLayout

/**
 * 进度 tooltip 位置更新器。
 */
class ProgressTooltipUpdater(val holder: CashProgressLayout) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {
        val progress = animation.animatedValue as Int

        holder.mProgress.set(progress)

        // 获取组件 x 坐标
        val location = IntArray(2)
        holder.binding.progressBar.getLocationInWindow(location)

        // 30 以内按主进度条计算，超出部分按副进度条计算
        val startWidth = if (progress <= 30)
            (holder.binding.progressBar.width.toFloat() / holder.binding.progressBar.max * progress).toInt()
        else
            (holder.binding.sideProgressBar.width.toFloat() / holder.binding.sideProgressBar.max * (progress - 30)).toInt() + holder.binding.progressBar.width

        // Example: bar at window x 100, width 300 and max 30, progress 15 gives startWidth 150; a
        // 40-wide label then gets marginStart 100 + 150 - 20 = 230.
        val start = location[0] + startWidth - holder.binding.valueText.width / 2
        (holder.binding.valueText.layoutParams as? ConstraintLayout.LayoutParams)?.apply {
            marginStart = start
            // Reassigning layoutParams applies the new margin.
            holder.binding.valueText.layoutParams = this
        }
    }
}
