package app.ui.dialog.sheet

import android.app.Dialog
import android.content.DialogInterface
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import app.ui.base.BaseDialog
import app.common.widget.dialog.base.impl.OverlayDialog
import ads.loader.view.BannerLoader
import app.ads.nativead.container.ViewGroupHost
import app.ui.card.TaggedValue
import app.schema.registry.Descriptor
import app.schema.registry.Role
import app.media.model2.ValueConsumer
import app.databinding3.LayoutRes
import app.databinding3.StyleRes
import app.main.ui.databinding.OpenDialogAdBinding
import app.lifecycle.support.LogHelper
import app.util.text.span.SpanHelper
import app.text.StringDecoder
import lib.binding.LayoutBinding
import app.util.text.codec.strings.TextDecoder

/**
 * Both the args and the callback are set by newInstance; only the args also go into the arguments,
 * so a dialog the system makes again gets its args back but has a null callback and reports
 * nothing on dismiss.
 */
class OpenAdDialog : BaseDialog() {

    private lateinit var args: OpenAdArgs
    var callback: ValueConsumer<in TaggedValue<Descriptor>>? = null

    companion object {
        init {
            TextDecoder.decode(byteArrayOf(), 66)
        }

        // The args are kept in the arguments as well, for a dialog the system makes again.
        private const val ARGS_KEY = "args"

        fun newInstance(args: OpenAdArgs, callback: ValueConsumer<in TaggedValue<Descriptor>>): OpenAdDialog {
            return OpenAdDialog().apply {
                this.args = args
                this.callback = callback
                arguments = Bundle().apply { putSerializable(ARGS_KEY, args) }
            }
        }

        /**
         * Reading args through this before newInstance or onCreateView has set them throws,
         * because the field is lateinit.
         */
        fun getArgs(dialog: OpenAdDialog): OpenAdArgs = dialog.args
    }

    data class OpenAdArgs(
        val adId: String,
        val showCloseButton: Boolean,
        val useWebView: Boolean,
        val darkMode: Boolean
    ) : java.io.Serializable {
        /**
         * Declared in the class body, not the constructor, so it is left out of the data class
         * equals, hashCode, toString and copy, but is still serialized with the args; onDismiss
         * reads it to pick the action string.
         */
        var fullScreen: Boolean = false
    }

    override fun getRequestCode(): Int = 49

    override fun getTheme(): Int = StyleRes.OpenThemeDialog_Full

    lateinit var binding: OpenDialogAdBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): LayoutBinding {
        // A dialog made again by the system has no args set yet, so they are read back from the
        // arguments under ARGS_KEY.
        if (!::args.isInitialized) args = requireArguments().getSerializable(ARGS_KEY) as OpenAdArgs
        binding = LayoutBinding.inflate(inflater, LayoutRes.open_dialog_ad, container, false, null) as OpenDialogAdBinding
        // With darkMode false the ad root is GONE and takes no space in the layout.
        if (args.darkMode) {
            binding.adRoot.visibility = View.VISIBLE
        } else {
            binding.adRoot.visibility = View.GONE
        }
        return binding
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // A dim amount of 0 leaves the screen behind undimmed; with the transparent background and
        // MATCH_PARENT size, the dialog covers the screen without a visible frame.
        val dialog = OverlayDialog(context, theme)
        dialog.window?.setDimAmount(0f)
        return dialog
    }

    /**
     * The result is the ad id with Role.DEFAULT and an action string that depends on fullScreen.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        val cb = callback
        if (cb != null) {
            val action = if (args.fullScreen) {
                StringDecoder.decode(byteArrayOf(), 172)
            } else {
                StringDecoder.decode(byteArrayOf(), 139)
            }
            cb.accept(TaggedValue(Descriptor(args.adId), Role.DEFAULT, action))
        }
        // Clearing the callback means a second onDismiss on this instance sends nothing.
        callback = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val window = dialog?.window
        if (window != null) {
            SpanHelper.invokeOnView(byteArrayOf(), 0, window.decorView, 5638)

            // layoutInDisplayCutoutMode exists only from API 28, so older devices skip it and keep
            // their default cutout handling.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                val layoutParams = window.attributes
                layoutParams.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
                window.attributes = layoutParams
            }
        }

        val adId = args.adId
        val showCloseButton = args.showCloseButton

        // The ad id and the close-button flag are logged as a warning before the load decision.
        val tag = StringDecoder.decode(byteArrayOf(), 110)
        val builder = StringBuilder()
        SpanHelper.invokeOnBuilder(byteArrayOf(), 236, builder, adId)
        LogHelper.logWarning(
            tag,
            builder.append(StringDecoder.decode(byteArrayOf(), 228))
                .append(showCloseButton)
                .toString()
        )

        // The ad is shown only for a non-empty id, and without a close button only when it is already present
        var shouldLoad = false
        // For example, an empty id gives only a warning; a non-empty id with showCloseButton false
        // that the loader does not hold starts a load; in both cases shouldLoad stays false and
        // the dialog dismisses at once.
        if (adId.isEmpty()) {
            LogHelper.logWarning(
                TextDecoder.decode(byteArrayOf(), 139),
                TextDecoder.decode(byteArrayOf(), 126)
            )
        } else if (!showCloseButton) {
            val loader = BannerLoader.instance
            if (!loader.isPresent(adId)) {
                LogHelper.logWarning(
                    TextDecoder.decode(byteArrayOf(), 39),
                    TextDecoder.decode(byteArrayOf(), 245)
                )
                // The load is only started here; this dialog still dismisses, and the banner is
                // not shown in it.
                loader.load(adId)
            } else {
                shouldLoad = true
            }
        } else {
            shouldLoad = true
        }

        // The loader gets the id, a host wrapping the container view, this dialog and two
        // consumers that are both built on this dialog.
        if (shouldLoad) {
            val loader = BannerLoader.instance
            val adContainer = binding.container
            val host = ViewGroupHost(adContainer)
            val consumer = ActionDispatcher(this)
            val callback = StateResetConsumer(this)

            loader.enqueue(adId, host, this, callback, consumer)
        } else {
            // dismissAllowingStateLoss lets the dismiss go through even when the state has already
            // been saved.
            setResultCode(-2)
            dismissAllowingStateLoss()
        }
    }

    override fun getBackground(): Drawable {
        return resources.getDrawable(android.R.color.transparent, null)!!
    }

    override fun getHeightMode(): Int = WindowManager.LayoutParams.MATCH_PARENT

    override fun getWidthMode(): Int = WindowManager.LayoutParams.MATCH_PARENT

    /**
     * Passes on only the role of each value; a null value, or one that is not a TaggedValue, makes
     * the cast throw before the delegate is called.
     */
    class ResultConsumer(
        private val delegate: ValueConsumer<Role>
    ) : ValueConsumer<Any?> {

        override fun accept(value: Any?) {
            val descriptor = value as TaggedValue<*>
            delegate.accept(descriptor.role)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Nothing is done when the ad is shown.
     */
    override fun onAdShown() {}
}
