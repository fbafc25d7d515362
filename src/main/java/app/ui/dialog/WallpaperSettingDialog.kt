/*
 * Shows a transparent, non-cancelable dialog with an indeterminate progress bar and two buttons.
 * After onCreateView inflates the binding, onActivityCreated installs the key listener and sets an
 * ArcLoadingDrawable as the bar's animation. It then wires both buttons to report the standard
 * DialogInterface button codes before dismissing. Cancel by back press or outside touch is turned
 * off, so the buttons are the visible way to close the dialog.
 */
package app.ui.dialog

import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.ui.R
import app.ui.binding.WallpaperSettingBinding
import app.network.sync.setDebouncedClickHandler
import app.ui.base.BaseDialog

class WallpaperSettingDialog : BaseDialog() {

    private lateinit var binding: WallpaperSettingBinding

    override fun getBackgroundDrawable(): Drawable {
        return ColorDrawable(Color.TRANSPARENT)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        binding = DataBindingUtil.inflate(
            inflater, R.layout.wallpaper_setting_with_btn_dialog, container, false
        )
        return binding
    }

    /**
     * Runs after onCreateView, so the lateinit binding is initialized before it is used here.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        dialog?.setCancelable(false)
        dialog?.setCanceledOnTouchOutside(false)
        dialog?.setOnKeyListener(BackKeyListenerTwo())

        // Set as the indeterminate drawable, so the bar draws it while its progress is unknown.
        val progressLoadingDrawable = ArcLoadingDrawable()
        binding.progressBar.indeterminateDrawable = progressLoadingDrawable

        binding.negativeButton.setDebouncedClickHandler {
            // BUTTON_NEGATIVE is -2 and BUTTON_POSITIVE is -1, the same values the other dialogs
            // pass as literals.
            dispatchResult(DialogInterface.BUTTON_NEGATIVE)
            dismissAllowingStateLoss()
        }
        binding.positiveButton.setDebouncedClickHandler {
            dispatchResult(DialogInterface.BUTTON_POSITIVE)
            dismissAllowingStateLoss()
        }

    }

    override fun initData() {}

    override fun onDestroyView() {
        super.onDestroyView()

    }
}
