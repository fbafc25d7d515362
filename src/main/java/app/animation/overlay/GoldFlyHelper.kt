/*
 * Plays a burst of gold icon images that fly from one view to another inside a shared container.
 * For each image it turns both views' window positions into container-relative bounds and adds a
 * new ImageView at the start bounds. It then starts that image's own 800 ms value animator. A
 * PositionAnimatorListener receives the animator's updates, and a FlyAnimatorListener removes the
 * image at the end.
 */
package app.animation.overlay

import android.animation.ValueAnimator
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.ImageView
import app.animation.R
import app.animation.overlay.SharedElementTransition.TransitionListener
import app.text.StringDecoder
import app.strings.StringCipher

object GoldFlyHelper {

    // 类加载时解码的字符串
    init {
        StringDecoder.decode(byteArrayOf(), 206)
    }

    /**
     * 核心动画播放方法
     *
     * @param container 动画承载的容器
     * @param startView 起始view
     * @param endView 结束view
     * @param count 播放动画数量
     * @param callback 动画监听
     */
    fun playGoldFly(
        container: ViewGroup?,
        startView: View?,
        endView: View?,
        count:Int,
        callback: TransitionListener?
    ) {

        // Zero or negative counts log a warning and add no views.
        if (count <= 0) {
            Log.w(StringCipher.decrypt(byteArrayOf(), 227), StringDecoder.decode(byteArrayOf(), 75) + count)
            return
        }


        // For example, count 3 gives delays of 0, 200 and 400 ms, so the last image finishes about
        // 1200 ms after the call.
        repeat(count) { index ->

            // 每个动画的延迟时间（每个动画间隔 200ms 开始）
            val delay = index * 200L

            // return@repeat skips only this iteration, so missing views log one warning per image.
            if (container == null || startView == null || endView == null) {
                Log.w(
                    StringCipher.decrypt(byteArrayOf(), 60),
                    StringDecoder.decode(byteArrayOf(), 52) + container
                            + StringCipher.decrypt(byteArrayOf(), 159) + startView
                            + StringCipher.decrypt(byteArrayOf(), 82) + endView
                )
                return@repeat
            }

            // 延迟多久后开始这个动画
            if (delay < 0) {
                Log.w(StringDecoder.decode(byteArrayOf(), 11), StringCipher.decrypt(byteArrayOf(), 14) + delay)
                return@repeat
            }



            // View 在页面中的屏幕坐标（绝对位置）
            val screenStart = IntArray(2)
            val screenEnd = IntArray(2)

            // 容器在整个窗口中的绝对坐标
            val screenContainerLoc = IntArray(2)

            // 获取起始 View 和结束 View 的屏幕坐标
            container.getLocationInWindow(screenContainerLoc)
            startView.getLocationInWindow(screenStart)
            endView.getLocationInWindow(screenEnd)

            // 计算起止 View 相对容器的坐标
            val start = SharedElementTransition.Bounds(
                left = screenStart[0] - screenContainerLoc[0],
                top = screenStart[1] - screenContainerLoc[1],
                width = startView.width,
                height = startView.height
            )

            val end = SharedElementTransition.Bounds(
                left = screenEnd[0] - screenContainerLoc[0],
                top = screenEnd[1] - screenContainerLoc[1],
                width = endView.width,
                height = endView.height
            )

            val flyView = ImageView(container.context).apply {
                setImageResource(R.drawable.libcommon_lottery_dial_gold_icon)
                x = start.left.toFloat()
                y = start.top.toFloat()
            }
            // The image is added right away, before its start delay has elapsed, and is sized like
            // the start view.
            container.addView(flyView, ViewGroup.LayoutParams(start.width, start.height))

            val animator = ValueAnimator.ofFloat(0f, 1f).apply {
                duration = 800L
                repeatCount = 0
                interpolator = AccelerateDecelerateInterpolator()
            }
            animator.addUpdateListener (PositionAnimatorListener(null, flyView, start, end))
            animator.addListener (FlyAnimatorListener(container, flyView, null, animator,null))
            // The delay must be set before start() for the staggering to take effect.
            animator.startDelay = delay
            animator.start()
        }
    }
}
