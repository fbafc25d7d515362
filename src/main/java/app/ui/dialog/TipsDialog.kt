/*
 * Non-cancellable tip dialog that shows a title and message from its arguments and has two
 * buttons; each button logs a stats event, sends a result code, then dismisses. Arguments are read
 * in onActivityCreated, after onCreateView has set binding, and both texts stay empty when the
 * arguments or keys are absent.
 */
package app.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.ui.base.BaseDialog
import app.stats.StatsTracker
import app.camera.compress.ResourceIds
import app.ui.binding.ChangeBgDialogTipsBinding
import app.text.StringDecoder
import app.strings.codec.StringCodec

class TipsDialog : BaseDialog() {
    lateinit var binding: ChangeBgDialogTipsBinding
    /**
     * These defaults stay in place when no arguments bundle is present.
     */
    var title: String = ""
    var message: String = ""

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        binding = DataBindingUtil.inflate(inflater,
            ResourceIds.change_bg_dialog_tips,
            container,
            false)
        return binding
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Only the buttons close it, because cancelling and outside touches are off and
        // BackKeyListener3 consumes Back.
        dialog?.setCancelable(false)
        dialog?.setCanceledOnTouchOutside(false)
        dialog?.setOnKeyListener(BackKeyListener3())

        val arguments = arguments
        if (arguments != null) {
            // The bundle keys are decoded at runtime, and a missing key yields an empty string
            // through the default.
            title = arguments.getString(StringDecoder.decode(byteArrayOf(), 176), "")
            message = arguments.getString(StringDecoder.decode(byteArrayOf(), 141), "")
        }

        binding.title.text = title
        binding.message.text = message
        binding.positiveButton.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                StatsTracker.logEvent(StringCodec.decode(byteArrayOf(), 129))
                // Result -1 marks the positive choice, and the negative button sends -3.
                dispatchResult(-1)
                // Dismissing while allowing state loss avoids an exception if the host has already
                // saved its state.
                dismissAllowingStateLoss()
            }
        })
        binding.negativeButton.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                StatsTracker.logEvent(StringCodec.decode(byteArrayOf(), 244))
                dispatchResult(-3)
                dismissAllowingStateLoss()
            }
        })
    }

    override fun onDialogShown() {

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        /**
         * Runs once when the class is first loaded, and the decoded values are discarded.
         */
        init {
            StringCodec.decode(byteArrayOf(), 71)
            StringCodec.decode(byteArrayOf(), 251)
        }
    }
}
