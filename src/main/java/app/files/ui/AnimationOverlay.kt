/*
 * Shows a Lottie animation inside a ViewGroup, placed relative to an anchor view, and ties it to a
 * LifecycleOwner. The constructor registers the overlay with the owner's lifecycle, so ON_DESTROY
 * cancels the most recently attached animation. attachTo builds, starts and places the view, and
 * removeFromParent detaches a view from whatever ViewGroup holds it.
 */
package app.files.ui

import android.content.res.Resources
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.LifecycleObserver as FullLifecycleObserver
import com.airbnb.lottie.LottieAnimationView

class AnimationOverlay(imageFolder: String, animationName: String, repeat: Boolean, private val owner: LifecycleOwner) :
    FullLifecycleObserver {
    private var imageFolder = ""
    private var animationName = ""
    private var repeat = false
    /**
     * Each attachTo call overwrites this, so clearAnim reaches only the latest view.
     */
    private var animationView: LottieAnimationView? = null

    init {
        this.imageFolder = imageFolder
        this.animationName = animationName
        this.repeat = repeat
        owner.lifecycle.addObserver(this)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    private fun clearAnim() {
        animationView?.run {
            cancelAnimation()
        }
    }

    /**
     * 往指定ViewGroup添加动画View
     * @param targetLayout 目标ViewGroup
     * @param anchorView 用于定位的锚点View
     * @param offsetX 额外偏移X（可选）
     * @param offsetY 额外偏移Y（可选）
     * @param sizeDp 动画View大小（dp，可选，默认60）
     */
    fun attachTo(
        targetLayout: ViewGroup, anchorView: View, offsetX: Int = 0, offsetY: Int = 0, sizeDp: Float = 60f
    ): View {
        val targetLocation = IntArray(2)
        val anchorLocation = IntArray(2)
        targetLayout.getLocationInWindow(targetLocation)
        anchorView.getLocationInWindow(anchorLocation)
        val context = targetLayout.context
        val lottieView = LottieAnimationView(context)
        lottieView.setImageAssetsFolder(imageFolder)
        lottieView.setAnimation(animationName)
        if (repeat) {
            // -1 loops without end; when repeat is false the count keeps its default.
            lottieView.repeatCount = -1
        }
        lottieView.playAnimation()
        animationView = lottieView

        // Rounds dp to pixels: 60 dp at density 2.75 gives 165 + 0.5 = 165.5, which toInt
        // truncates to 165.
        val sizePx = (sizeDp * Resources.getSystem().displayMetrics.density + 0.5f).toInt()

        // Subtracting the two window locations gives the anchor's offset inside targetLayout; x
        // puts the view's left edge at the anchor's horizontal centre.
        lottieView.x = (anchorLocation[0] - targetLocation[0] + anchorView.width / 2 + offsetX).toFloat()
        // The view is centred vertically on the anchor using integer division: height 100 and size
        // 165 give -65 / 2 = -32.
        lottieView.y = (anchorLocation[1] - targetLocation[1] + ((anchorView.height - sizePx) / 2) + offsetY).toFloat()

        val params = ViewGroup.LayoutParams(sizePx, sizePx)
        targetLayout.addView(lottieView, params)

        return lottieView
    }

    /**
     * 辅助方法：移除父容器中的View
     */
    fun removeFromParent(view: View?) {
        view?.parent?.let { parent ->
            if (parent is ViewGroup) {
                parent.removeView(view)
            }
        }
    }
}
