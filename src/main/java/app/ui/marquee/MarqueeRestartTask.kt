/*
 * Rebuilds the marquee from the start. It clears the marquee's views and animation and shows the
 * first message. When there is more than one message, it loads the in and out animations, uses
 * animDuration when hasSetAnimDuration is set, and starts flipping. The in-animation gets a
 * MarqueeAnimationListener, which moves position forward after each change.
 */
package app.ui.marquee

import android.view.animation.AnimationUtils
import androidx.annotation.AnimRes
import com.mc.cpyr.lib_common.widgets.marqueeview.MarqueeView

/**
 * 重新启动任务
 */
class MarqueeRestartTask(val marqueeView: MarqueeView,
                         @AnimRes val inAnimRes: Int,
                         @AnimRes val outAnimRes: Int) : Runnable {
    override fun run() {
        marqueeView.removeAllViews()
        marqueeView.clearAnimation()
        // Null or empty messages throw an exception, so messages must be filled before this task
        // runs.
        if (marqueeView.messages == null || marqueeView.messages.isEmpty()) {
            throw RuntimeException(o00OoOo0.OO0O0O0.oooOO0Oo.OOOO0o.OOOO0o.OOOO0o.OOOO0o(byteArrayOf(), 247))
        }
        // Position is reset to 0 so that the listener's first increment moves on to message index
        // 1.
        marqueeView.position = 0
        marqueeView.addView(marqueeView.createView(marqueeView.messages[0]))

        // 如果只有一个View，则不需要设置动画效果
        if (marqueeView.messages.size > 1) {
            var animation = AnimationUtils.loadAnimation(marqueeView.context, inAnimRes)
            if (marqueeView.hasSetAnimDuration) {
                animation.duration = marqueeView.animDuration.toLong()
            }
            marqueeView.inAnimation = animation
            animation = AnimationUtils.loadAnimation(marqueeView.context, outAnimRes)
            if (marqueeView.hasSetAnimDuration) {
                animation.duration = marqueeView.animDuration.toLong()
            }
            marqueeView.outAnimation = animation
            marqueeView.startFlipping()
        }
        if (marqueeView.inAnimation != null) {
            marqueeView.inAnimation.setAnimationListener(MarqueeAnimationListener(marqueeView))
        }
    }
}
