/*
 * Shows a confirmation dialog with agree and decline buttons, using an activity-scoped view model
 * to format its legal text. onCreateView inflates the binding and wires the buttons;
 * onActivityCreated then adds links to the text, so it relies on the binding already being set.
 * Agreeing stores the current time and returns RESULT_OK, while declining returns -2.
 */
package app.ui.spans.legal

import android.app.Activity
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import app.base.lib.core.device.display.AdConfig
import app.ui.base.BaseDialog
import app.base.lib.core.storage.flags.SafeFlagStore
import app.stats.core.events.Analytics
import app.launch.intent2.DefaultLauncher
import app.util.ByteStringDecoder
import app.ui.spans.R
import app.cache.PreferenceStore
import app.ads.core.databinding.Welcome1ConfirmBinding as WelcomeDialogBinding
import kotlin.math.roundToInt
import ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o

internal class WelcomeDialog2 : BaseDialog() {

    /**
     * Scoped to the hosting activity, so fragments in that activity share one instance; it is lazy
     * because requireActivity throws before the dialog is attached.
     */
    private val viewModel: LegalTextFormatter by lazy {
        ViewModelProvider(requireActivity(), ViewModelProvider.NewInstanceFactory()).get(LegalTextFormatter::class.java)
    }
    /**
     * Assigned in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: WelcomeDialogBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        binding = DataBindingUtil.inflate(inflater, R.layout.open__layout_welcome1_confirm, container, false)

        binding.agreeButton.setOnClickListener {
            Analytics.logEventWithParams(
                OOOO0o.oO00oOO0(byteArrayOf(), 77),
                mapOf(Pair(ByteStringDecoder.decode(byteArrayOf(), 175), ByteStringDecoder.decode(byteArrayOf(), 130)))
            )
            setResult(Activity.RESULT_OK)
            // One timestamp is written to both stores, so they hold the same value, and the
            // launcher is flushed before the dialog closes.
            val now = System.currentTimeMillis()
            PreferenceStore.getInstance().setStoredTime(now)
            SafeFlagStore.put(OOOO0o.oO00oOO0(byteArrayOf(), 111), now)
            DefaultLauncher.flush()
            dismissAllowingStateLoss()
        }

        binding.declineButton.setOnClickListener {
            Analytics.logEventWithParams(
                ByteStringDecoder.decode(byteArrayOf(), 5),
                mapOf(Pair(ByteStringDecoder.decode(byteArrayOf(), 119), ByteStringDecoder.decode(byteArrayOf(), 156)))
            )
            // -2 differs from RESULT_OK (-1) and RESULT_CANCELED (0).
            setResult(-2)
            dismissAllowingStateLoss()
        }
        return binding
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The formatter's output replaces the text, and the movement method set next is what lets
        // link spans respond to taps.
        binding.FragmentState.text = viewModel.formatLinks(binding.FragmentState.text)
        binding.FragmentState.movementMethod = LinkMovementMethod.getInstance()
        Analytics.logEventWithParams(
            OOOO0o.oO00oOO0(byteArrayOf(), 230),
            mapOf(Pair(ByteStringDecoder.decode(byteArrayOf(), 66), ByteStringDecoder.decode(byteArrayOf(), 43)))
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Back presses and outside touches cannot dismiss it, so the buttons close it.
        isCancelable = false
    }

    // 80% of the width reported by AdConfig
    override fun getDialogWidth(): Int = (AdConfig.width() * 0.8f).roundToInt()

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onDismissed() {
        // no-op
    }

    companion object
}
