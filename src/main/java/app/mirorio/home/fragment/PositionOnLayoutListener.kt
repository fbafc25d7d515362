/*
 * Places a Lottie overlay over the fragment's on button, once, after the first layout pass gives
 * the button a real width.
 */
package app.mirorio.home.fragment

import android.view.View
import app.animation.overlay.LottieOverlayConfig
import common.ui.util.DensityUtils as DisplayUtil

class PositionOnLayoutListener(private val fragment: ScratchHomeFragment) : View.OnLayoutChangeListener {
    override fun onLayoutChange(v: View, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
        // Unregisters itself first, so later layout changes don't add a second overlay.
        v.removeOnLayoutChangeListener(this)
        // For example, a 300px wide button at 2x density gives x = 150 - 80 = 70.
        val x = fragment.requireBinding().contentBinding.onButton.width / 2 - DisplayUtil.dp2px(fragment.requireActivity(),40)
        val y = DisplayUtil.dp2px(fragment.requireActivity(),10)
        with(fragment.displayOptionsLazy.value as LottieOverlayConfig) {
            addLottieOverlay(
                fragment.requireBinding().contentBinding.containerLayout,
                fragment.requireBinding().contentBinding.onButton,
                x, y
            )
        }
    }
}
