/*
 * Shows a guide dialog that cannot be cancelled and offers one of four guides, picked at random.
 * The pick excludes the guide whose index equals the ordinal of the ContentType named in the
 * fragment arguments. onActivityCreated runs configureDialog first, then reads the argument,
 * resolves the ContentType, picks an index and fills the image, title and subtitle. Confirm passes
 * the picked index to setResult, and close passes -2 after a warning toast. The binding must
 * already be assigned by createBinding, because onActivityCreated reads it.
 */
package app.ui.magic.item.dialog

import android.content.DialogInterface
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import com.ui.widget.common.dialog.BaseDialogFragment
import app.network.sync.setDebouncedClickHandler
import app.camera.compress.ContentType
import app.share.prefs.ToastHelper
import app.cache.storage.StoreAccess
import app.ui.magic.item.R
import app.ui.magic.item.databinding.MagicNewUserGuideDialogBinding
import app.util.ByteStringDecoder
import ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o

class NewUserGuideDialog : BaseDialogFragment() {

    companion object {
        init {
            OOOO0o.oO00oOO0(byteArrayOf(), 126)
        }
    }

    /**
     * This is set only in createBinding, and because it is lateinit, reading it before then
     * throws.
     */
    lateinit var binding: MagicNewUserGuideDialogBinding

    /**
     * This stays empty when the fragment has no arguments.
     */
    var guideType = ""

    /**
     * Wrap content lets the dialog height follow the inflated layout.
     */
    override fun getDialogHeight(): Int {
        return ViewGroup.LayoutParams.WRAP_CONTENT
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        binding = MagicNewUserGuideDialogBinding.inflate(inflater, container, false)
        return binding
    }

    override fun createBackground(): Drawable {
        // Color 0 is fully transparent, so only the layout's own drawing is visible.
        return ColorDrawable(0)
    }

    fun configureDialog() {
        // The safe calls mean nothing is configured if the dialog does not exist yet.
        dialog?.setCancelable(false)
        dialog?.setCanceledOnTouchOutside(false)
        dialog?.setOnKeyListener(KeyDismissListener())
    }


    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        configureDialog()

        arguments?.let {
            // The "" default makes a missing key produce an empty string instead of null.
            guideType = it.getString(ByteStringDecoder.decode(byteArrayOf(), 12), "")
            StoreAccess.getStore().log(ByteStringDecoder.decode(byteArrayOf(), 246) + guideType)
        }



        val type = try {
            // TN is used both when no key() matches and when the lookup throws.
            ContentType.values().firstOrNull { it.key() == guideType }
                ?: ContentType.TN
        } catch (e: Exception) {
            ContentType.TN
        }


        StoreAccess.getStore().log(ByteStringDecoder.decode(byteArrayOf(), 80) + type.ordinal)
        // Pick a random guide other than the one matching the current type
        val random = listOf(0,1,2,3).filter {
            // For example, ordinal 2 leaves [0, 1, 3], while an ordinal of 4 or more filters
            // nothing and leaves all four.
            it!=type.ordinal
        }.random()

        StoreAccess.getStore().log(ByteStringDecoder.decode(byteArrayOf(), 168) + random)

        // The random value is always between 0 and 3, so exactly one branch runs.
        if (random == 0) {
            binding.image.setImageResource(R.drawable.magic_camera_img_pop_bl)
            binding.title.setText(OOOO0o.oO00oOO0(byteArrayOf(), 65))
            binding.subtitle.setText(OOOO0o.oO00oOO0(byteArrayOf(), 147))
        } else if (random == 1) {
            binding.image.setImageResource(R.drawable.magic_camera_img_pop_tn)
            binding.title.setText(ByteStringDecoder.decode(byteArrayOf(), 240))
            binding.subtitle.setText(ByteStringDecoder.decode(byteArrayOf(), 158))
        } else if (random == 2) {
            binding.image.setImageResource(R.drawable.magic_camera_img_pop_mhl)
            binding.title.setText(OOOO0o.oO00oOO0(byteArrayOf(), 0))
            binding.subtitle.setText(ByteStringDecoder.decode(byteArrayOf(), 35))
        } else if (random == 3) {
            binding.image.setImageResource(R.drawable.magic_camera_img_pop_xbzh)
            binding.title.setText(ByteStringDecoder.decode(byteArrayOf(), 105))
            binding.subtitle.setText(OOOO0o.oO00oOO0(byteArrayOf(), 252))
        }

        binding.closeButton.setOnClickListener {
            ToastHelper.showWarning()
            // -2 keeps a close apart from the guide indices 0 to 3 that confirm reports.
            setResult(-2)
            dismissAllowingStateLoss()
        }

        binding.confirmButton.setDebouncedClickHandler {
            setResult(random)
            dismissAllowingStateLoss()
        }


    }


    // Consumes the back key so the dialog cannot be dismissed with it
    class KeyDismissListener : DialogInterface.OnKeyListener {
        override fun onKey(dialog: DialogInterface?, keyCode: Int, event: KeyEvent?): Boolean {
            // This returns true for both the down and up events of the back key, and false for
            // other keys so they pass through.
            return keyCode == KeyEvent.KEYCODE_BACK
        }
    }

    override fun onDialogShown() {

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
