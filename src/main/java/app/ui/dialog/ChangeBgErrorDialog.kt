/*
 * Presents a non-cancelable error dialog with two buttons. Each button reports a result code
 * through dispatchResult and then dismisses. Cancel and outside touches are turned off, and a key
 * listener is attached before the buttons are wired.
 */
package app.ui.dialog

import android.view.LayoutInflater
import android.view.ViewGroup
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.ui.R
import app.ui.binding.ChangeBgErrorBinding
import app.ui.base.BaseDialog

class ChangeBgErrorDialog : BaseDialog() {

    companion object

    private lateinit var binding: ChangeBgErrorBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        binding = DataBindingUtil.inflate(inflater, R.layout.change_bg_dialog_image_error, container, false)
        return binding
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        dialog?.setCancelable(false)
        dialog?.setCanceledOnTouchOutside(false)
        dialog?.setOnKeyListener(BackKeyListenerThree())

        binding.positiveButton.setOnClickListener {
            // -1 equals DialogInterface.BUTTON_POSITIVE, and the -3 below equals BUTTON_NEUTRAL,
            // so callers can compare results against those constants.
            dispatchResult(-1)
            dismissAllowingStateLoss()

        }
        binding.neutralButton.setOnClickListener {
            dispatchResult(-3)
            dismissAllowingStateLoss()

        }
    }

    override fun initData() {}

    override fun onDestroyView() {
        super.onDestroyView()

    }
}
