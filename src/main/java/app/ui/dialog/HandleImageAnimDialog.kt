/*
 * Dialog fragment that only sets up its window: it inflates its layout through data binding, takes
 * its theme and style from AdConfig, and draws on a transparent window background.
 */
package app.ui.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.base.config.AdConfig
import app.ui.base.BaseDialog
import app.camera.compress.ResourceIds
import app.ui.binding.ChangeBgHandleImageAniDialogBinding

class HandleImageAnimDialog : BaseDialog() {
    /**
     * Assigned in onCreateView, so it must not be read before the view is created.
     */
    lateinit var binding: ChangeBgHandleImageAniDialogBinding

    override fun getDialogTheme(): Int {
        return AdConfig.dialogTheme()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        binding = DataBindingUtil.inflate(inflater,
            ResourceIds.change_bg_handle_image_ani_dialog,
            container,
            false)
        return binding
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // With cancelling and outside touches disabled, taps outside cannot close the dialog; key
        // handling is handed to BackKeyListenerFour.
        dialog?.setCancelable(false)
        dialog?.setCanceledOnTouchOutside(false)
        dialog?.setOnKeyListener(BackKeyListenerFour())
    }

    override fun getDialogStyle(): Int {
        return AdConfig.dialogStyle()
    }

    override fun getBackgroundDrawable(): Drawable? {
        // Transparent, so only the inflated layout's own drawing is visible.
        return ColorDrawable(Color.TRANSPARENT)
    }

    override fun onDialogShown() {

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
