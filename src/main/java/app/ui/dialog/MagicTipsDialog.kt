/*
 * Shows a non-cancelable tips dialog with a title, a message and two buttons. newInstance puts
 * both strings into the arguments Bundle under decoded keys. onActivityCreated reads strings from
 * the arguments and fills the binding, which onCreateView must already have set. Each button
 * reports its choice through dispatchButtonClick and then dismisses the dialog.
 */
package app.ui.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.camera.compress.main.databinding.MagicDialogTipsBinding
import app.util.ByteStringDecoder
import app.ui.base.BaseDialog
import ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o

class MagicTipsDialog : BaseDialog() {

    private lateinit var binding: MagicDialogTipsBinding

    private var title:String = ""

    private var message:String= ""

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        binding = MagicDialogTipsBinding.inflate(inflater, container, false)
        return binding
    }

    override fun initData() {
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // With cancel and outside-touch dismissal turned off, the buttons are how the user closes
        // the dialog.
        dialog?.setCancelable(false)
        dialog?.setCanceledOnTouchOutside(false)
        dialog?.setOnKeyListener(BackKeyListener2())
        arguments?.let {
            // Bundle.getString with a default gives an empty string when the key is absent, so the
            // text views never receive null.
            title = it.getString(ByteStringDecoder.decode(byteArrayOf(), 54),"")
            message = it.getString(OOOO0o.oO00oOO0(byteArrayOf(), 35),"")
        }
        binding.title.text = title
        binding.message.text = message
        binding.success.setOnClickListener {
            dispatchButtonClick(DialogInterface.BUTTON_POSITIVE)
            // dismissAllowingStateLoss avoids an exception when the click lands after the host has
            // saved its state.
            dismissAllowingStateLoss()
        }
        binding.cancel.setOnClickListener {
            // Cancel reports BUTTON_NEUTRAL, not BUTTON_NEGATIVE, to whoever listens for button
            // clicks.
            dispatchButtonClick(DialogInterface.BUTTON_NEUTRAL)
            dismissAllowingStateLoss()
        }
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {

        init {
            // Decoded once when the class loads; the results are not kept.
            OOOO0o.oO00oOO0(byteArrayOf(), 94)
            ByteStringDecoder.decode(byteArrayOf(), 33)
        }

        /**
         * Fragment arguments are restored when the framework re-creates the dialog, so the title
         * and message survive that.
         */
        fun newInstance(title:String,message:String):MagicTipsDialog {
            val bundle = Bundle()
            bundle.putString(ByteStringDecoder.decode(byteArrayOf(), 59),title)
            bundle.putString(OOOO0o.oO00oOO0(byteArrayOf(), 93),message)
            return MagicTipsDialog().apply {
                arguments = bundle
            }
        }

    }

}
