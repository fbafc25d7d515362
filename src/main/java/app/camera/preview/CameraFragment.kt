/*
 * Runs a camera preview screen that builds a fresh render thread and camera controller on every
 * resume. It registers itself as the controller's listener, output callback and analyzer, asks for
 * camera permission, and becomes the shared session's output callback. Pause and stop quit the
 * thread's looper and unbind or detach again. The surface listener passes the preview texture,
 * size changes and surface loss to the render thread's handler as messages. updateCaptureStats
 * raises stored counters and then binds the button handlers, which read the lateinit controller
 * and thread that onResume must set first.
 */
package app.camera.preview

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.SurfaceTexture
import android.view.LayoutInflater
import android.view.TextureView
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar
import androidx.core.content.ContextCompat
import com.alibaba.android.arouter.facade.annotation.Route
import com.tencent.mmkv.MMKV
import java.util.Objects
import app.camera.photo.ui.R
import app.camera.photo.ui.databinding.PhotoFragmentCameraPreviewBinding
import app.photo.preview.PreviewTextureView
import app.render.thread.RenderThread
import app.camera.control.CameraController
import app.camera.control.CameraXController as DefaultCameraController
import app.camera.control.CameraCallback
import app.camera.control.OutputCallback
import app.camera.control.CameraSession
import app.camera.control.ImageAnalyzer
import app.camera.control.ControllerListener
import app.camera.compress.ShareDispatcher
import app.cache.storage.TaskLauncher as CameraMode
import app.cache.storage.StoreAccess
import app.logging.AppLogger
import app.base.fragment.BaseBindingFragment
import app.network.sync.setDebouncedClickListener
import app.text.StringDecoder
import ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o

/**
 * Registers the fragment with the router under this path so it can be opened by path rather than
 * by class.
 */
@Route(path = "/photo/camera")
class CameraFragment : BaseBindingFragment<PhotoFragmentCameraPreviewBinding>(),
    ImageAnalyzer, OutputCallback,
    ControllerListener, CameraCallback {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    /**
     * Replaced on every onResume; onPause and onStop quit its looper, so one thread serves a
     * single resume-to-pause span.
     */
    lateinit var cameraThread: RenderThread
    lateinit var presenter: PreviewTextureView
    /**
     * Holds CameraSession.instance; this fragment is its outputCallback only between onResume and
     * onPause.
     */
    lateinit var cameraSession: CameraSession

    lateinit var cameraController: CameraController

    /**
     * Counters for updateCaptureStats live here and are read with a default of 1 when a key is
     * absent.
     */
    val preferences: MMKV = MMKV.defaultMMKV()

    override fun createBinding(
        inflater: LayoutInflater,
        parent: ViewGroup?
    ): PhotoFragmentCameraPreviewBinding {
        return PhotoFragmentCameraPreviewBinding.inflate(inflater, parent, false)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onDetach() {
        StoreAccess.store.log(StringDecoder.decode(byteArrayOf(), 197))
        super.onDetach()
    }

    override fun onPause() {
        super.onPause()
        StoreAccess.store.log(StringDecoder.decode(byteArrayOf(), 180))
        // Reading the lateinit field throws if onResume never assigned it, before requireNonNull
        // even runs.
        Objects.requireNonNull(cameraThread)
        // onResume starts a new render thread, so this one ends here.
        synchronized(cameraThread) { cameraThread.looper?.quitSafely() }

        cameraController.unbindCamera()

        // Clearing the callback stops the shared session from calling into this paused fragment;
        // onResume sets it again.
        cameraSession.outputCallback = null
    }

    override fun onResume() {
        super.onResume()
        AppLogger.e(OOOO0o.oO00oOO0(byteArrayOf(), 154))
        StoreAccess.store.log(OOOO0o.oO00oOO0(byteArrayOf(), 139))
        ShareDispatcher.report(OOOO0o.oO00oOO0(byteArrayOf(), 86))
        // CameraSession 代表一次相机会话
        val session: CameraSession = CameraSession.instance
        cameraSession = session

        // 相机线程
        cameraThread = RenderThread(requireContext())
        // The running flag is checked and set under the thread's own monitor, so start() is called
        // at most once for this thread object.
        synchronized(cameraThread) {
            if (!cameraThread.running) {
                cameraThread.start()
                cameraThread.running = true
            }
        }

        val executor = ContextCompat.getMainExecutor(requireContext())

        // 创建一个相机控制器
        val controller = DefaultCameraController(this, executor)
        cameraController = controller
        // The listener, output callback, analyzer and facing are all configured before the
        // permission request below is launched.
        controller.setListener(this)

        // 设置输出回调
        cameraController.setOutputCallback(this)

        // 设置分析器
        controller.setAnalyzer(this)

        // 设置相机正反面
        cameraController.frontFacing = true

        // The CAMERA permission result is handled by PreviewPermissionCallback, which holds this
        // fragment.
        CameraMode.launch(this, arrayOf(Manifest.permission.CAMERA), function = PreviewPermissionCallback(this))

        // Reads torchState from the controller created just above, so the icon matches the new
        // controller.
        updateFlashIcon()

        // Re-enabled on each resume because the capture click disables it.
        binding.nextButton.isEnabled = true

        cameraSession.outputCallback = this
    }

    override fun onSessionClosed() {

    }

    override fun onStop() {
        super.onStop()
        StoreAccess.store.log(OOOO0o.oO00oOO0(byteArrayOf(), 255))
        // Runs after onPause has already asked the same looper to quit; the null-safe call skips a
        // thread whose looper is null.
        cameraThread.let { thread ->
            synchronized(thread) {
                thread.looper?.quitSafely()
            }
        }
    }

    @SuppressLint("RestrictedApi")
    override fun updateCaptureStats() {
        // Adds one to a stored count read with default 1: a missing key gives 2, a stored 4 gives
        // 5.
        val total = preferences.decodeInt(StringDecoder.decode(byteArrayOf(), 26), 1) + 1
        preferences.encode(OOOO0o.oO00oOO0(byteArrayOf(), 184), total)
        // Only ordinals 0 to 3 update a per-type counter; any other ordinal updates just the
        // total.
        when (ShareDispatcher.type.ordinal) {
            0 -> {
                val count = preferences.decodeInt(StringDecoder.decode(byteArrayOf(), 20), 1) + 1
                preferences.encode(OOOO0o.oO00oOO0(byteArrayOf(), 87), count)
            }

            1 -> {
                val count = preferences.decodeInt(OOOO0o.oO00oOO0(byteArrayOf(), 59), 1) + 1
                preferences.encode(OOOO0o.oO00oOO0(byteArrayOf(), 210), count)
            }

            2 -> {
                val count = preferences.decodeInt(OOOO0o.oO00oOO0(byteArrayOf(), 254), 1) + 1
                preferences.encode(OOOO0o.oO00oOO0(byteArrayOf(), 248), count)
            }
            3 -> {
                val count = preferences.decodeInt(OOOO0o.oO00oOO0(byteArrayOf(), 241), 1) + 1
                preferences.encode(StringDecoder.decode(byteArrayOf(), 238), count)
            }
        }
        binding.timeText.text = ShareDispatcher.type.label
        // Finishes the hosting activity; when the fragment is detached, activity is null and the
        // click only logs and reports.
        binding.fullscreenButton.setDebouncedClickListener {
            AppLogger.e(OOOO0o.oO00oOO0(byteArrayOf(), 104))
            ShareDispatcher.report(OOOO0o.oO00oOO0(byteArrayOf(), 139))
            activity?.finish()
        }
        binding.flashButton.setDebouncedClickListener {
            AppLogger.e(OOOO0o.oO00oOO0(byteArrayOf(), 223))
            val isBackFacing = cameraController.frontFacing
            StoreAccess.store.log(OOOO0o.oO00oOO0(byteArrayOf(), 130) + isBackFacing)
            updateFlashIcon()
        }
        // Switching camera also re-enables the capture button that nextButton disables.
        binding.previousButton.setDebouncedClickListener {
            AppLogger.e(StringDecoder.decode(byteArrayOf(), 20))
            binding.nextButton.isEnabled = true
            cameraController.switchCamera()
        }
        binding.playButton.setDebouncedClickListener {
            AppLogger.e(StringDecoder.decode(byteArrayOf(), 188))
            CameraMode.launch(
                this,
                arrayOf()
            ) { }
        }
        binding.nextButton.setDebouncedClickListener {
            AppLogger.e(OOOO0o.oO00oOO0(byteArrayOf(), 57))
            // Stays disabled until previousButton or the next onResume enables it, so repeated
            // taps cannot queue more capture requests.
            binding.nextButton.isEnabled = false
            StoreAccess.store.log(StringDecoder.decode(byteArrayOf(), 50) + cameraController.torchState)
            cameraController.advanceTorch()
            val thread = cameraThread
            // The pending flag is written under thread.lock before message 4 is posted, so the
            // render thread sees the request when it handles that message.
            synchronized(thread.lock) {
                thread.captureRequest.pending = true
            }
            thread.getHandler().sendEmptyMessage(4)
        }
        binding.repeatButton.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                AppLogger.e(OOOO0o.oO00oOO0(byteArrayOf(), 184))
                // Any state other than VISIBLE, including GONE, counts as hidden and switches to
                // VISIBLE.
                if (binding.seekBar.visibility == View.VISIBLE) {
                    binding.seekBar.visibility = View.INVISIBLE
                } else {
                    binding.seekBar.visibility = View.VISIBLE
                }
            }
        })
        binding.seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                // Maps progress to a fraction, e.g. 50 becomes 0.5f, and writes that same value to
                // both width and height.
                val exposure = progress.toFloat() / 100.0f
                cameraSession.cameraController.width = exposure
                cameraSession.cameraController.height = exposure
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {

            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {

            }
        })
    }

    /**
     * A torchState of 1 shows the open icon; every other value shows the closed one.
     */
    fun updateFlashIcon() {
        if (cameraController.torchState == 1) {
            binding.flashButton.setBackgroundResource(R.drawable.photo_icon_sg_open)
        } else {
            binding.flashButton.setBackgroundResource(R.drawable.photo_icon_sg_close)
        }
    }

    /**
     * Every callback reaches the thread through cameraThread, so surface events depend on onResume
     * having assigned it.
     */
    val surfaceListener: TextureView.SurfaceTextureListener =
        object : TextureView.SurfaceTextureListener {

            override fun onSurfaceTextureAvailable(
                texture: SurfaceTexture,
                w: Int,
                h: Int
            ) {
                // Message 1 carries the SurfaceTexture as its object; the size is sent right
                // after, so the thread gets the surface before its dimensions.
                val handler = cameraThread.getHandler()
                handler.sendMessage(
                    handler.obtainMessage(
                        1,
                        texture
                    )
                )
                cameraThread.sendSize(w, h)
            }

            override fun onSurfaceTextureSizeChanged(
                texture: SurfaceTexture,
                w: Int,
                h: Int
            ) {
                cameraThread.sendSize(w, h)
            }

            override fun onSurfaceTextureDestroyed(texture: SurfaceTexture): Boolean {
                // Message 3 tells the render thread the surface is gone; returning true lets
                // TextureView release the texture itself, so no drawing into it should follow.
                val handler = cameraThread.getHandler()
                handler.sendMessage(
                    handler.obtainMessage(
                        3
                    )
                )
                StoreAccess.store.log(StringDecoder.decode(byteArrayOf(), 166))
                return true
            }

            override fun onSurfaceTextureUpdated(texture: SurfaceTexture) {}
        }
}
