/*
 * Per-tick callback that counts down on the close button of the owner's red packet binding, then
 * turns it into an enabled close icon.
 */
package app.lottery.dialog

import app.lib.common.lottery.R
import app.lottery.databinding.LotteryRedPacketSucBinding

class CountdownTickListener(
    private var owner: LotteryRedPacketFragment2,
    private val count: Long
) : Function1<Long, Unit> {

    /**
     * With count 5, input 0 shows "4" and input 4 shows "0"; at that last input the text is
     * cleared and the button enabled.
     */
    override fun invoke(remainingSeconds: Long) {
        (owner.binding as LotteryRedPacketSucBinding).closeButton.text = (count - remainingSeconds - 1L).toString()
        // 倒计时结束后启用按钮并显示关闭图标
        if (remainingSeconds == count - 1L) {
            (owner.binding as LotteryRedPacketSucBinding).closeButton.isEnabled = true
            (owner.binding as LotteryRedPacketSucBinding).closeButton.text = ""
            (owner.binding as LotteryRedPacketSucBinding).closeButton.setBackgroundResource(R.drawable.libcommon_lottery_red_packet_close_icon)
        }
    }
}
