/*
 * Bottom-anchored dialog for picking one of three text scale levels with a seek bar. On view
 * creation it registers TextScaleSeekListener, which highlights the matching option and applies
 * the scale on each progress change. It also registers a debounced ConfirmClickAction, which
 * reapplies the chosen level and dismisses. The companion helpers let those classes reach the
 * private binding and the scale update, so the binding must be inflated in onCreateView before
 * either runs.
 */
package app.settings.textscale

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.logging.AppLogger
import app.databinding.mapper2.binding.TextScaleDialogBinding
import app.network.sync.setDebouncedClickHandler
import app.cache.storage.KvStore
import app.ui.base.BaseDialog
import app.common.ui.base.core.config.AdConfig
import app.util.ByteStringDecoder
import core.display.text.scale.TextScaleManager
import app.text.StringDecoder

class TextScaleDialog : BaseDialog() {
    companion object {
        init { ByteStringDecoder.decode(byteArrayOf(), 223)  }



        /**
         * Maps the level to a scale through TextScaleManager and stores it in the manager's scale
         * state.
         */
        internal fun applyTextScale(dialog: TextScaleDialog, mode: Int) {
            val manager = TextScaleManager.getInstance()
            val scale = manager.scaleFor(mode)
            manager.scaleState.setScale(scale)
        }

        internal fun getBinding(dialog: TextScaleDialog): TextScaleDialogBinding {
            return dialog.binding
        }
    }

    private lateinit var binding: TextScaleDialogBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        binding = TextScaleDialogBinding.inflate(inflater, container, false)
        return binding
    }

    override fun getDialogTheme(): Int {
        return AdConfig.dialogTheme()
    }

   

    override fun onDestroyView() {
        super.onDestroyView()
        AppLogger.logEvent(
            ByteStringDecoder.decode(byteArrayOf(), 188)
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        AppLogger.logEvent(
            StringDecoder.decode(byteArrayOf(), 242)
        )

        // The listener is registered before setProgress, so a call that changes the value runs
        // onProgressChanged with fromUser false and highlights the current option.
        binding.seekBar.setOnSeekBarChangeListener(TextScaleSeekListener(this))
        binding.seekBar.setMax(2)
        binding.seekBar.setProgress(TextScaleManager.getInstance().currentLevel())

        setDebouncedClickHandler(binding.btnConfirm, ConfirmClickAction(this))

        // 记录当前时间
        val now = System.currentTimeMillis()
        val kv = KvStore.getInstance()
        kv.storage.encode(StringDecoder.decode(byteArrayOf(), 14), now)
    }

    override fun initData() {}

    // Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL
    override fun getGravity(): Int {
        return 81
    }
}
