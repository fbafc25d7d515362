package app.lottery.dialog

import app.lib.common.lottery.R

class CountdownTickListener(
    private var owner: LotteryRedPacketFragment2,
    private val count: Long
) : Function1<Long, Unit> {

    override fun invoke(remainingSeconds: Long) {
        owner.binding.tvClose.text = (count - remainingSeconds - 1L).toString()
        // 倒计时结束后启用按钮并显示关闭图标
        if (remainingSeconds == count - 1L) {
            owner.binding.tvClose.isEnabled = true
            owner.binding.tvClose.text = ""
            owner.binding.tvClose.setBackgroundResource(R.drawable.libcommon_lottery_red_packet_close_icon)
        }
    }
}
