/*
 * Drives CameraX for a Fragment lifecycle owner. bindCamera fetches the camera provider
 * asynchronously, rebuilds the Preview and ImageAnalysis use cases at the stored resolution, and
 * binds them to the front or back lens. switchCamera turns the torch off, unbinds, flips
 * frontFacing and rebinds, so the lens is chosen only at bind time. torchState is a small step
 * value that advanceTorch toggles and every rebuild resets, and splashOnce reads it to pulse the
 * back torch for 500 ms.
 */
package app.camera.control

import android.annotation.SuppressLint
import android.util.Size
import androidx.camera.core.Camera
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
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
    private var camera: Camera? = null

    /** Runs [action] with CameraX's provider on the main thread once CameraX is ready. */
    private fun withProvider(action: (ProcessCameraProvider) -> Unit) {
        // The cast throws unless the owner is a Fragment, and requireContext throws if that
        // fragment is not attached.
        val context = (lifecycleOwner as Fragment).requireContext()
        val future = ProcessCameraProvider.getInstance(context)
        // The listener runs on the main executor after the future completes, so action runs on the
        // main thread and future.get() returns without waiting.
        future.addListener({ action(future.get()) }, ContextCompat.getMainExecutor(context))
    }

    init {
        BackupTimer.store.log(StringDecoder.decode(byteArrayOf(), 166))
        frontFacing = true // 默认前置
        orientation = 90

    }

    /**
     * With orientation 90 or 270 the stored width is reported (720 by default); with any other
     * value the two swap, so orientation 0 reports 1280.
     */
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
        // Only the back lens with torchState 1 flashes; a front lens or torch off does nothing.
        if (!frontFacing && torchState == TORCH_ON_CONTINUOUS) {
            camera?.cameraControl?.enableTorch(true)
            // 闪光 500 毫秒后关闭
            LazyFactory.appScope().launch {
                // camera is read again after the delay, so an unbind during the 500 ms makes the
                // off call a no-op.
                delay(500)
                camera?.cameraControl?.enableTorch(false)
            }
        }
    }

    @SuppressLint("RestrictedApi")
    override fun unbindCamera() {
        // Clearing camera right away makes later torch calls no-ops before the unbind callback
        // runs on the main thread.
        camera = null
        withProvider { it.unbindAll() }
    }

    override fun advanceTorch(): Boolean {
        // The front lens leaves torchState unchanged, shows a toast and reports false.
        if (frontFacing) {
            ToastPresenter.showToast(StringDecoder.decode(byteArrayOf(), 95))
            return false
        }
        // Toggles between 0 and maxTorchStep: from 0 it stores 1 and returns true, from 1 it
        // stores 0 and returns false, and any other value stays unchanged with false.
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
        camera?.cameraControl?.enableTorch(false)
        unbindCamera()
        // The flip happens before bindCamera is called, so its selector picks the opposite lens.
        frontFacing = !frontFacing
        bindCamera()
    }

    fun buildUseCases() {

        // Every rebuild resets the torch step, so a rebind or lens switch discards it.
        torchState = TORCH_OFF
        preview = Preview.Builder()
            .setTargetResolution(Size(width, height))
            .build()

        // KEEP_ONLY_LATEST drops frames that arrive while analysis is busy and keeps only the
        // newest.
        imageAnalysis = ImageAnalysis.Builder()
            .setTargetResolution(Size(width, height))
            .setBackpressureStrategy(ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST)
            .build()
    }

    fun setAnalyzer(analyzer: ImageAnalyzer) {
        this.analyzer = analyzer
    }


    override fun bindCamera() {
        withProvider { provider ->
            provider.unbindAll()
            buildUseCases()
            val selector = if (frontFacing) CameraSelector.DEFAULT_FRONT_CAMERA else CameraSelector.DEFAULT_BACK_CAMERA
            camera = provider.bindToLifecycle(lifecycleOwner, selector, preview, imageAnalysis)
            // The torch starts off on every bind, matching the reset torchState.
            camera?.cameraControl?.enableTorch(false)
            // Reached only if bindToLifecycle returned, so the listener hears about successful
            // binds only.
            listener?.updateCaptureStats()
        }
    }


    companion object {
        // 闪光灯状态
        const val TORCH_OFF = 0
        const val TORCH_ON_CONTINUOUS = 1
    }
}
