/*
 * Builds a Lottie animation view from the configured asset folder and file, and starts it playing.
 * It then places the view over a target view inside a container and returns it so the caller can
 * remove it later.
 */
package app.animation.overlay

import android.view.View
import android.view.ViewGroup
import app.text.StringDecoder
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable

data class LottieOverlayConfig(
    var imageFolder: String = StringDecoder.decode(byteArrayOf(), 208),
    var animationFile: String = StringDecoder.decode(byteArrayOf(), 57),
    var loop: Boolean = true
) {
    fun addLottieOverlay(
        container: ViewGroup,
        targetView: View,
        offsetX: Int = 0,
        offsetY: Int = 0,
        sizeDp: Float = 60f ,
    ): View {

        // 获取 targetView 和 container 的屏幕坐标
        val containerLocation = IntArray(2)
        val targetLocation = IntArray(2)

        container.getLocationInWindow(containerLocation)
        targetView.getLocationInWindow(targetLocation)

        val context = container.context
        val animationView = LottieAnimationView(context).apply {
            setImageAssetsFolder(this@LottieOverlayConfig.imageFolder)
            setAnimation(this@LottieOverlayConfig.animationFile)
            // When loop is false, the view keeps its default repeat count.
            if (this@LottieOverlayConfig.loop) repeatCount = LottieDrawable.INFINITE

            playAnimation()
        }

        // 得到像素大小
        val sizePx = DimenUtils.dpToPx(sizeDp).toInt()
        // offsetPx equals sizePx because both come from sizeDp, so the overlay is square.
        val offsetPx = DimenUtils.dpToPx(sizeDp).toInt()
        // offsetX and offsetY are raw pixels. The overlay's left edge sits at the target's
        // horizontal center, and the overlay is centered vertically: a target top of 100, a height
        // of 80 and a 120 px overlay give y = 100 + (80 - 120) / 2 = 80.
        animationView.x = (targetLocation[0] - containerLocation[0] + targetView.width / 2 + offsetX).toFloat()
        animationView.y = (targetLocation[1] - containerLocation[1] + (targetView.height - offsetPx) / 2 + offsetY).toFloat()

        container.addView(animationView, ViewGroup.LayoutParams(sizePx, offsetPx))
        return animationView
    }
}
