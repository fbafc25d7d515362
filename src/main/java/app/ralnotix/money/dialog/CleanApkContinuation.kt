package app.ralnotix.money.dialog

import androidx.lifecycle.Observer
import app.ralnotix.databinding.DialogRedPacketBinding
import app.ui.animation.controller.AnimationOverlay

/** The red packet award's count: each step of the amount's animation is shown in the dialog's description. */
class CleanApkContinuation(private val observer: WithdrawObserver) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        if (value is AnimationOverlay && value.isSuccess()) {
            observer.fragment.getBinding<DialogRedPacketBinding>().desc.text = value.gold
        }
    }
}
