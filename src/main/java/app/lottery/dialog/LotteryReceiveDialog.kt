package app.lottery.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import app.lottery.databinding.LotteryReceiveBinding

/**
 * The award to receive: its button ([ReceiveClickListener]) asks for a reward video and ends the
 * dialog with -1 once the video has rewarded.
 */
class LotteryReceiveDialog : BaseLotteryDialog<LotteryReceiveBinding>() {

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): LotteryReceiveBinding =
        LotteryReceiveBinding.inflate(inflater, container, false)

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        binding.ivReceive.setOnClickListener(ReceiveClickListener(this))
    }
}
