/*
 * Lets the marquee show one message after another. When an animation starts, it marks the view as
 * animating. When the animation ends, it moves position forward, wraps it back to 0, adds the view
 * for that message if needed, and then clears the flag.
 */
package app.ui.marquee

import android.view.animation.Animation
import com.mc.cpyr.lib_common.widgets.marqueeview.MarqueeView

/**
 * 走马灯公告动画监听器
 */
class MarqueeAnimationListener(val marqueeView: MarqueeView) : Animation.AnimationListener {
    override fun onAnimationStart(animation: Animation) {
        // 设置正在执行动画标识
        if (marqueeView.isAnimating) animation.cancel()
        marqueeView.isAnimating = true
    }

    override fun onAnimationEnd(animation: Animation) {
        // For example, with 3 messages, position 2 becomes 3 and then wraps to 0.
        marqueeView.position++
        if (marqueeView.position >= marqueeView.messages.size) {
            marqueeView.position = 0
        }
        val view = marqueeView.createView(marqueeView.messages[marqueeView.position])
        // 如果view的parent为null,则说明view没有添加到界面上来,则进行添加
        val vTag = view.parent
        if (vTag == null) {
            marqueeView.addView(view)
        }

        // 取消正在进行动画的标识
        marqueeView.isAnimating = false
    }

    override fun onAnimationRepeat(animation: Animation) {
        // 不需要回调
    }
}
