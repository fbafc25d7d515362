/*
 * Overlays a Lottie animation next to an anchor view inside a container and later detaches it.
 * showAt turns window coordinates into container-relative ones, sizes the view from a dp value and
 * the display density, and adds it to the container already playing. removeFromParent takes the
 * view that showAt returned, so callers keep that reference between the two calls.
 */
package app.guide2

import android.view.View
import android.view.ViewGroup
import app.core.di.AppComponentHolder.baseAppComponent
import app.util.text.span.SpanHelper
import app.util.text.codec.strings.TextDecoder
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable
import app.text.StringDecoder

/**
 * 动画覆盖层 (Animation Overlay)
 *
 * 管理 LottieAnimationView 的创建、显示位置与移除。
 *
 */
class GuideOverlay(
    /** Lottie 图片资源文件夹路径 */
    private val imageFolder: String = StringDecoder.decode(byteArrayOf(), 196),
    /** Lottie 动画文件名 */
    private val animationName: String = TextDecoder.decode(byteArrayOf(), 219),
    /** 是否循环播放 */
    private val repeat: Boolean = true,
) {

    /**
     * 在指定 View 的位置叠加显示 Lottie 动画
     *
     * 动画水平起点为 View 的水平中心，垂直方向居中于 View，再加上偏移。
     *
     * @param container 覆盖层容器
     * @param anchor 锚定 View
     * @param offsetX 水平偏移（像素）
     * @param offsetY 垂直偏移（像素）
     * @param sizeDp 动画尺寸（dp）
     * @return 创建的 LottieAnimationView 实例
     */
    fun showAt(
        container: ViewGroup,
        anchor: View,
        offsetX: Int,
        offsetY: Int,
        sizeDp: Float,
    ): View {
        // Both locations are in window coordinates, so subtracting the container's from the
        // anchor's gives the anchor's offset inside the container.
        val containerLoc = IntArray(2)
        val anchorLoc = IntArray(2)
        container.getLocationInWindow(containerLoc)
        anchor.getLocationInWindow(anchorLoc)

        val context = container.context
        // Playback starts before the view is attached to the container.
        val animView = LottieAnimationView(context).apply {
            setImageAssetsFolder(imageFolder)
            setAnimation(animationName)
            // When repeat is false the repeat count keeps the drawable's default.
            if (repeat) repeatCount = LottieDrawable.INFINITE
            playAnimation()
        }

        // Rounds dp to pixels, e.g. 33 dp at density 2.75 is 90.75 + 0.5 = 91.25, truncated to 91.
        val widthPx = (sizeDp * SpanHelper.displayMetrics(byteArrayOf(), 235, baseAppComponent.application().resources).density + 0.5f).toInt()
        val heightPx = (sizeDp * SpanHelper.displayMetrics(byteArrayOf(), 235, baseAppComponent.application().resources).density + 0.5f).toInt()
        animView.x = (anchorLoc[0] - containerLoc[0] + anchor.width / 2 + offsetX).toFloat()
        // Anchor at window (200,500), container at (0,100), anchor 100x40, height 91, zero
        // offsets: x = 200 + 50 = 250; y = 400 + (40 - 91) / 2 = 400 - 25 = 375.
        animView.y = (anchorLoc[1] - containerLoc[1] + (anchor.height - heightPx) / 2 + offsetY).toFloat()

        container.addView(animView, ViewGroup.LayoutParams(widthPx, heightPx))
        return animView
    }

    /**
     * 将视图从其父容器中移除
     *
     * @param view 待移除的视图
     */
    fun removeFromParent(view: View?) {
        // A null view is a no-op.
        if (view == null) return
        val parent = view.parent
        // A detached view is left unchanged.
        if (parent is ViewGroup) parent.removeView(view)
    }
}
