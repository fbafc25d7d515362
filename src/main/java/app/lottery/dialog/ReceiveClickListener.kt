/*
 * Handles a tap on the owner dialog's receive button: it logs, disables the button, then loads an
 * ad whose result shows a tip, a failure toast, or reports -1 and dismisses.
 */
package app.lottery.dialog

import android.view.View
import app.logging.AppLogger
import app.lib.common.lottery.R
import app.ads.fullscreen.AdLauncher
import app.lib.common.lottery.widget.LotteryTip
import app.lib.common.lottery.widget.LotteryToast
import app.text.StringDecoder

/**
 * 领取按钮点击监听器
 *
 * 该类负责处理用户在弹窗上点击“领取”按钮的动作：
 * 禁用按钮防止重复点击、记录日志，并加载广告后按回调结果进行处理。
 */
class ReceiveClickListener(private val owner: LotteryReceiveDialog) : View.OnClickListener {

    /**
     * 点击事件处理方法
     *
     * @param v 被点击的 View
     */
    override fun onClick(v: View?) {
        AppLogger.log(StringDecoder.decode(byteArrayOf(), 38))

        // 设置为不可用状态，防止重复点击
        owner.binding.ivReceive.apply {
            // The button is disabled before loading, so repeated taps cannot start a second ad
            // load.
            isEnabled = false
        }

        // 使用 AdLauncher 加载广告，按结果的序号分别处理
        AdLauncher.loadAd(
            StringDecoder.decode(byteArrayOf(), 19),
            owner.childFragmentManager
        ) {
            // Branches use the result's enum position, so reordering its constants changes which
            // case runs; other positions do nothing.
            when (it.ordinal) {
                3 -> LotteryTip.show()
                6 -> {
                    owner.notifyResult(-1)
                    owner.dismissAllowingStateLoss()
                }
                7 -> LotteryToast.show(
                    owner.getString(R.string.get_award_err),
                    owner.binding.contentLayout
                )
            }
        }
    }
}
