/*
 * Shows a two-button confirmation dialog built from a serializable argument object. newInstance
 * stores the DialogArgs in the fragment's argument Bundle, and onCreateView inflates the layout,
 * reads the arguments back and fills four text views. Two of those views act as confirm and cancel
 * buttons, each running its optional callback and then dismissing the dialog.
 */
package app.cleanup.dialog

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.ViewGroup
import app.cleanup.databinding.LayoutRes
import app.ui.binding2.ItemTextBinding
import java.io.Serializable
import app.text.StringDecoder
import app.ui.base.BaseDialog
import app.common.ui.base.view.drawable.shape.GradientBackground
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import lib.text.cipher.TextCipher

class CleanupDialogFragment : BaseDialog() {

    private lateinit var binding: ItemTextBinding
    
    override fun getBackgroundDrawable(): Drawable =
        GradientBackground(context, 0)

    companion object {
        init {
            // Decoded once at class load; the result is not used.
            TextCipher.decode(byteArrayOf(), 160)
        }

        // Creates the fragment and attaches its arguments, so that onCreateView can read them back
        // from the fragment's arguments.
        fun newInstance(args: DialogArgs): CleanupDialogFragment {
            return CleanupDialogFragment().apply {
                val bundle = Bundle()
                bundle.putSerializable(StringDecoder.decode(byteArrayOf(), 8), args)
                arguments = bundle
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ViewDataBinding {
        // Assigns the binding field here, so it cannot be read before onCreateView. The cast
        // throws ClassCastException if the inflated layout's binding is not an ItemTextBinding.
        binding = DataBindingUtil.inflate(inflater, LayoutRes.cleanup_dialog_normal, container, false, null) as ItemTextBinding
        
        // When the fragment has no arguments the block is skipped, and the views keep their layout
        // defaults with no click listeners.
        val args = arguments?.let { it.getSerializable(StringDecoder.decode(byteArrayOf(), 163)) as DialogArgs }
        args?.let {
            binding.statusView.text = it.title
            binding.titleView.text = it.message
            binding.timeView.text = it.confirmText
            binding.subtitleView.text = it.cancelText
            
            // The callback runs before dismiss. A null action, as after state restore when the
            // transient fields come back null, still closes the dialog.
            binding.timeView.setOnClickListener { _ ->
                it.confirmAction?.invoke()
                dismiss()
            }
            
            binding.subtitleView.setOnClickListener { _ ->
                it.cancelAction?.invoke()
                dismiss()
            }
        }
        
        return binding
    }

    fun onConfigure() {
    }
    
    override fun onDestroyView() {
        super.onDestroyView()
    }

    /** Saved with the dialog's state: the message and actions are not serializable, so a dialog made again has neither. */
    data class DialogArgs(
        val title: String,
        @Transient val message: SpannableStringBuilder?,
        val confirmText: String,
        val cancelText: String,
        @Transient val confirmAction: (() -> Unit)?,
        @Transient val cancelAction: (() -> Unit)?
    ) : Serializable
}
