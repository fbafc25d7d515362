package app.camera.control

import android.annotation.SuppressLint
import android.util.Size
import androidx.camera.core.CameraX
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageAnalysisConfig
import androidx.camera.core.Preview
import androidx.camera.core.PreviewConfig
import androidx.lifecycle.LifecycleOwner
import java.util.concurrent.Executor
import app.animation.overlay.ToastPresenter
import app.support.lazy.LazyFactory
import app.cache.storage.StoreAccess as BackupTimer
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.text.StringDecoder

class CameraXController(
    private val lifecycleOwner: LifecycleOwner,
    executor: Executor // 未使用
) : CameraController {

    // --- 内部状态 ---
    override var orientation: Int = 90
        private set
    private var outputCallback: ApkCleanupState? = null
    private var listener: BaseAdapter? = null
    private val maxTorchStep = 1
    override var torchState: Int = TORCH_OFF


    override var frontFacing: Boolean = true

    private lateinit var preview: Preview
    private lateinit var imageAnalysis: ImageAnalysis
    private lateinit var analyzer: ImageAnalyzer

    init {
        BackupTimer.store.log(StringDecoder.decode(byteArrayOf(), 166))
        frontFacing = true // 默认前置
        orientation = 90

    }

    override val displayWidth: Int
        get() = if (orientation == 90 || orientation == 270) width else height
    override val displayHeight: Int
        get() = if (orientation == 90 || orientation == 270) height else width

    private val defaultWidth = 720
    private val defaultHeight = 1280
    private var width: Int = 720
    private var height: Int = 1280


    override fun splashOnce() {
        BackupTimer.store.log(StringDecoder.decode(byteArrayOf(), 44) + frontFacing + StringDecoder.decode(byteArrayOf(), 91) + torchState)
        if (!frontFacing && torchState == TORCH_ON_CONTINUOUS) {
            preview.enableTorch(true)
            // 闪光 500 毫秒后关闭
            LazyFactory.appScope().launch {
                delay(500)
                preview.enableTorch(false)
            }
        }
    }

    @SuppressLint("RestrictedApi")
    override fun unbindCamera() {
        CameraX.getCameraWithLensFacing(if (frontFacing) CameraX.LensFacing.FRONT else CameraX.LensFacing.BACK)
        CameraX.unbindAll()
    }

    override fun advanceTorch(): Boolean {
        if (frontFacing) {
            ToastPresenter.showToast(StringDecoder.decode(byteArrayOf(), 95))
            return false
        }
        return when (torchState) {
            TORCH_OFF -> {
                torchState = maxTorchStep
                true
            }
            maxTorchStep -> {
                torchState = TORCH_OFF
                false
            }
            else -> false
        }
    }

    override fun setOutputCallback(callback: ApkCleanupState) {
        this.outputCallback = callback
    }

    override fun setListener(listener: BaseAdapter) {
        this.listener = listener
    }

    override fun switchCamera() {
        // 关闭闪光
        preview.enableTorch(false)
        unbindCamera()
        frontFacing = !frontFacing
        bindCamera()
    }

    fun buildUseCases() {

        torchState = TORCH_OFF
        val previewConfig = PreviewConfig.Builder()
            .setLensFacing(if (frontFacing) CameraX.LensFacing.FRONT else CameraX.LensFacing.BACK)
            .setTargetResolution(Size(width, height))
            .build()

        preview = Preview(previewConfig).apply {
            setOnPreviewOutputUpdateListener {
            }
        }

        val orbConfig = ImageAnalysisConfig.Builder()
            .setLensFacing(if (frontFacing) CameraX.LensFacing.FRONT else CameraX.LensFacing.BACK)
            .setTargetResolution(Size(width, height))
            .setImageReaderMode(ImageAnalysis.ImageReaderMode.ACQUIRE_LATEST_IMAGE)
            .build()
        imageAnalysis = ImageAnalysis(orbConfig)
    }

    fun setAnalyzer(analyzer: ImageAnalyzer) {
        this.analyzer = analyzer
    }


    override fun bindCamera() {
        CameraX.unbindAll()
        buildUseCases()
        CameraX.bindToLifecycle(lifecycleOwner, preview, imageAnalysis)
        preview.enableTorch(false)
        listener?.updateCaptureStats()
    }


    companion object {
        // 闪光灯状态
        const val TORCH_OFF = 0
        const val TORCH_ON_CONTINUOUS = 1
    }
}
