/*
 * Loading dialog whose spinner image rotates one full turn about its centre every second,
 * repeating indefinitely at constant speed. The init block inflates the layout and configures the
 * animation, but nothing in this class starts it. cancel and dismiss both close the dialog first,
 * then cancel the animation and clear it from the image so it stops drawing.
 */
package app.point.loading

import android.app.Dialog
import android.content.Context
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import android.widget.ImageView
import app.databinding.tag.LayoutIds
import app.feature.tools.cleanup.StyleIds
import app.feature.tools.cleanup.ViewIds

class LoadingDialog(context: Context) : Dialog(context, StyleIds.LoadingDialogTheme) {
    val spinner: ImageView
    val spinAnimation: RotateAnimation

    init {
        val id1 = LayoutIds.cleanup_app_manager_dialog_loading
        setContentView(id1)
        // The lookup has to follow setContentView, because before the layout is inflated
        // findViewById has no view to return.
        spinner = findViewById<ImageView>(ViewIds.iv_loading) as ImageView

        // 1. 创建动画
        spinAnimation = RotateAnimation(
            0F, 360F,
            Animation.RELATIVE_TO_SELF, 0.5f,
            Animation.RELATIVE_TO_SELF, 0.5f
        )

        // 2. 配置动画参数
        spinAnimation.duration = 1000  // 动画时长 1秒
        spinAnimation.repeatCount = Animation.INFINITE  // 无限循环
        spinAnimation.interpolator = LinearInterpolator()  // 线性插值器（匀速）
        spinAnimation.repeatMode = Animation.RESTART  // 重复模式
    }

    override fun cancel() {
        super.cancel()
        // Cancelling alone can leave the animation attached, so clearAnimation also detaches it
        // from the image.
        spinAnimation.cancel()
        spinner.clearAnimation()
    }

    override fun dismiss() {
        super.dismiss()
        spinAnimation.cancel()
        spinner.clearAnimation()
    }
}
