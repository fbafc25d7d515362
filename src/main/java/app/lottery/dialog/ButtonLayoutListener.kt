/*
 * Waits for the action button's first layout, when its width is known, then has the dialog's
 * overlay config add an animation over it.
 */
package app.lottery.dialog

import android.view.View
import com.app.lottery.libcommon.databinding.LibcommonFragmentGiftBigDialogBinding
import common.ui.util.ext.dp2px

/**
 * 监听按钮布局，布局完成后在按钮上添加动画。
 */
class ButtonLayoutListener(private val fragment: GiftBigDialog) :
    View.OnLayoutChangeListener {
    override fun onLayoutChange(
        v: View, left: Int, top: Int, right: Int, bottom: Int,
        oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int
    ) {
        // Removing itself first makes this run once, so later relayouts add no second overlay.
        v.removeOnLayoutChangeListener(this)
        // This is half the measured width minus 40dp, so a 300px button at 3x density gives 150 −
        // 120 = 30px.
        val diff = (fragment.binding as LibcommonFragmentGiftBigDialogBinding).actionButton.width.div(2)
            .minus(fragment.requireActivity().dp2px(40))
        fragment.modelLazy.value.addLottieOverlay(
            (fragment.binding as LibcommonFragmentGiftBigDialogBinding).contentLayout,
            (fragment.binding as LibcommonFragmentGiftBigDialogBinding).actionButton,
            diff, fragment.requireActivity().dp2px(10),
        )
    }
}
