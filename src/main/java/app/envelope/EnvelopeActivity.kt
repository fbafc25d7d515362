package app.envelope


import android.os.Build
import android.os.Bundle
import android.view.WindowManager

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope

import com.app.scenes.R
import app.content.TrackInfo
import com.app.scenes.databinding.ActivityEnvelopeBinding
import app.scenes.viewmodel.RunnerViewModelFactory
import app.scenes.viewmodel.ScenesViewModel
import app.animation.continuation.BooleanResultResumer
import app.animation.continuation.ResumeBooleanCallback
import app.bounds.LogHelper
import app.ui.base2.BaseActivity
import app.ui.base2.BaseViewModel
import com.core.kit.app.base.helper.StepRunner
import app.protect.calls.impl.CallHelper
import app.util.ByteStringDecoder
import com.util.coroutines.steps.lifecycle.ext.addStep
import kotlinx.coroutines.launch
import ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o as StringDecoder

class EnvelopeActivity : BaseActivity<ActivityEnvelopeBinding, BaseViewModel>() {

    override val layoutId: Int get() = R.layout.scenes_activity_envelope_test

    override fun createViewModel(): BaseViewModel {
        return ViewModelProvider(this, RunnerViewModelFactory()).get(ScenesViewModel::class.java)
    }

    override fun initView(savedInstanceState: Bundle?) {
        val trackInfo = intent.getParcelableExtra<TrackInfo>(StringDecoder.oO00oOO0(byteArrayOf(), 56))
        requireViewModel().setScene(trackInfo)

        val runner = StepRunner(null).apply {
            val finish = Runnable {
                LogHelper.logDebug(
                    ByteStringDecoder.decode(byteArrayOf(), 237),
                    StringDecoder.oO00oOO0(byteArrayOf(), 179)
                )
                requireViewModel().finishEvent.trigger(true)
            }
            this.onCancel = finish
            this.onTimeout = finish

            addStep(this@EnvelopeActivity, this) {
                LogHelper.logDebug(
                    StringDecoder.oO00oOO0(byteArrayOf(), 237),
                    StringDecoder.oO00oOO0(byteArrayOf(), 105)
                )
                requireViewModel().getSceneStore().showDetail(
                    this@EnvelopeActivity,
                    (binding as ActivityEnvelopeBinding).container,
                    BooleanResultResumer<Boolean>(it)
                )
                requireViewModel().requestAdLoad()
            }

            addStep(this@EnvelopeActivity, this) {
                LogHelper.logDebug(
                    StringDecoder.oO00oOO0(byteArrayOf(), 61),
                    ByteStringDecoder.decode(byteArrayOf(), 23)
                )
                requireViewModel().checkAndDownload(
                    this@EnvelopeActivity,
                    ResumeBooleanCallback(it)
                )
            }
        }

        lifecycleScope.launch {
            runner.run()
        }
    }

    private fun requireViewModel() = (viewModel as ScenesViewModel)

    override fun setupWindow() {
        val view = CallHelper.invokeForView(byteArrayOf(), 91, window, 0)
        CallHelper.invokeWithInt(byteArrayOf(), 32, view, 1280)
        if (Build.VERSION.SDK_INT >= 28) {
            // 延伸显示区域到刘海
            val attributes = window.attributes
            attributes.layoutInDisplayCutoutMode =
                WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
            window.attributes = attributes
        }
    }

    companion object {
        init {
            StringDecoder.oO00oOO0(byteArrayOf(), 62)
            ByteStringDecoder.decode(byteArrayOf(), 29)
        }
    }
}
