/*
 * Shows a short toast-style dialog with a message and a Lottie animation, and the dialog closes
 * itself when the animation ends. The caller passes the message and a success flag in the fragment
 * arguments. onActivityCreated reads them, fills the binding made in onCreateView, then picks and
 * plays the success or failure animation. onStart turns off the dim behind the dialog, and
 * getBackgroundDrawable supplies a translucent dark rounded panel.
 */
package app.ui.magic.item.dialog

import android.animation.Animator
import android.app.Dialog
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.databinding.ViewDataBinding
import app.util.ByteStringDecoder
import com.ui.widget.common.drawable.shape.background.GradientBackground
import app.ui.base.BaseDialog
import app.ui.magic.item.databinding.MagicFragmentToastDialogBinding
import ext.android.view.dimens.dp

class ToastDialogFragment : BaseDialog() {

    /**
     * This is assigned in onCreateView, which runs before onActivityCreated reads it. Reading it
     * before that throws, because it is lateinit.
     */
    lateinit var binding: MagicFragmentToastDialogBinding

    /**
     * These defaults stay in place unless the arguments override them.
     */
    var message = ""
    var isSuccess = true

    override fun getDialogHeight(): Int
        = ViewGroup.LayoutParams.WRAP_CONTENT

    override fun onDismissed() {

    }

    override fun getBackgroundDrawable(): Drawable
        {
            // 0xCC222222 is ARGB, with alpha 0xCC (204 of 255, about 80% opaque) over dark grey.
            // toInt keeps the bit pattern of a literal too large for Int. The 12 dp radius is set
            // only while a context is attached.
            return GradientBackground(context, 0xCC222222.toInt()).apply {
                context?.let { cText ->
                    setRadius(cText.dp(12))
                }
            }
        }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        return MagicFragmentToastDialogBinding.inflate(inflater, container, false).apply {
            binding = this
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // If the bundle is missing, the message stays empty and isSuccess stays true. A missing
        // key falls back to the same default.
        arguments?.apply {
            message = getString(ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o.oO00oOO0(byteArrayOf(), 220), "")
            isSuccess = getBoolean(ByteStringDecoder.decode(byteArrayOf(), 181), true)
        }

        binding.tvMessage.text = message

        if (!isSuccess) {
            binding.lottieView.setAnimation(ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o.oO00oOO0(byteArrayOf(), 172))
        } else {
            binding.lottieView.setAnimation(ByteStringDecoder.decode(byteArrayOf(), 38))
        }

        binding.lottieView.playAnimation()

        // Only the end callback acts. dismissAllowingStateLoss closes the dialog even after the
        // host has saved its state.
        binding.lottieView.addAnimatorListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator?) {

            }

            override fun onAnimationEnd(animation: Animator?) {
                dismissAllowingStateLoss()
            }

            override fun onAnimationCancel(animation: Animator?) {

            }

            override fun onAnimationRepeat(animation: Animator?) {

            }

        })
    }

    override fun onStart() {
        super.onStart();
        val dialog: Dialog? = dialog
        val window: Window? = dialog?.window
        val windowParams: WindowManager.LayoutParams? = window?.attributes
        // A dim amount of 0 leaves the content behind the dialog undimmed. The attributes are
        // written back to the window so that the change takes effect.
        windowParams?.dimAmount = 0F
        window?.attributes = windowParams
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        /**
         * Both values are computed once, when the companion object is first used.
         */
        val TAG = ByteStringDecoder.decode(byteArrayOf(), 108)
        val NAME = ByteStringDecoder.decode(byteArrayOf(), 185)
    }

}
