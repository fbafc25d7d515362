package app.gallery.capture

import android.annotation.SuppressLint
import android.app.Activity
import android.content.ContentResolver
import android.content.Context
import android.content.Intent
import android.database.Cursor
import android.net.Uri
import android.provider.Settings
import android.util.Log
import android.util.Rational
import android.util.Size
import android.view.OrientationEventListener
import android.view.View
import android.widget.TextView
import androidx.camera.view.PreviewView
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import app.gallery.R
import app.gallery.camera.CameraFiles
import app.gallery.camera.CameraPermissions
import app.gallery.databinding.MagnifierFragmentBinding
import app.gallery.gesture.CameraTouchListener
import app.gallery.viewmodel.MagnifierViewModel
import app.gallery.viewmodel.MagnifierViewModelFactory
import app.ui.base2.LayoutFragment as BaseFragment
import app.ui.base2.BaseViewModel
import app.ui2.ToastHelper as ToastUtils
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import core.common.data.DataStore
import core.common.log.LogUtils
import core.common.storage.PreferenceStore
import java.io.File
import java.util.Objects
import java.util.concurrent.ExecutionException
import java.util.concurrent.Executor
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import androidx.camera.core.Camera
import androidx.camera.core.CameraControl
import androidx.camera.core.CameraInfo
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageCapture
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStore

/**
 * Registers this fragment with ARouter under the given path so it can be opened by route rather
 * than by class reference.
 */
@Route(path = "/new_tools/magnifier")
class MagnifierFragment : BaseFragment() {

    /**
     * Set from the provider future inside startCamera; stays null until the first bind completes,
     * so every use goes through a safe call.
     */
    var cameraProvider: ProcessCameraProvider? = null
    /**
     * A new single-thread executor is created on every startCamera call and shut down in onPause.
     */
    var cameraExecutor: ExecutorService? = null
    var imageCapture: ImageCapture? = null
    var autoRotate = false
    /**
     * Holds the value read from system settings in setupView, or 0 when the read throws.
     */
    var accelerometerRotation = 0
    var preview: Preview? = null
    var cameraInfo: CameraInfo? = null
    var imageAnalysis: ImageAnalysis? = null
    var cameraControl: CameraControl? = null
    var camera: Camera? = null
    var torchOn = false
    var photoDirectory: File? = null
    /**
     * Resolved on first access, so the fragment must already be attached or requireContext throws.
     */
    val mainExecutorLazy = lazy { ContextCompat.getMainExecutor(requireContext()) }
    /**
     * Passed to bindToLifecycle on each bind, so a change here only takes effect on the next
     * startCamera.
     */
    var cameraSelector: CameraSelector = CameraSelector.DEFAULT_BACK_CAMERA
    val logTag: String = ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o.oO00oOO0(byteArrayOf(), 200)
    var mode = 1
    /**
     * Passed straight to ImageCapture.setTargetAspectRatio, where CameraX reads 0 as 4:3 and 1 as
     * 16:9; setupView also reads it to size the analysis stream.
     */
    var aspectRatio = 1
    /**
     * Matched in onActivityResult to tell which started activity returned.
     */
    var collisionGalleryRequestCode = 2

    /** The front camera is in use: it has no torch (set by FlashToggleClickListener). */
    var permissionsChecked = false

    /** The torch is on (FlashlightClickListener). */
    var permissionRequested = false

    /** The window brightness last set (BrightnessController). */
    var brightness = 0

    /**
     * Starts the camera only when every permission is already granted; otherwise asks for them
     * under request code 101, and onRequestPermissionsResult finishes the start.
     */
    override fun setupView() {
        if (hasPermissions()) {
            this.startCamera()
        } else {
            val activity: FragmentActivity = this.requireActivity()
            androidx.core.app.ActivityCompat.requestPermissions(activity, CameraPermissions.REQUIRED_PERMISSIONS, 101)
        }
        getBinding(this).tvAlbum.setOnClickListener(AlbumClickListener(this))
        getBinding(this).ivSwitchCamera.setOnClickListener(SwitchCameraClickListener(this))
        getBinding(this).ivAspectRatio.setOnClickListener(AspectRatioClickListener(this))
        getBinding(this).ivRotate.setOnClickListener(RotateClickListener(this))
        getBinding(this).zoomSeekBar.setOnProgressCallback(ZoomProgressCallback(this))
        getBinding(this).exposureSeekBar.setOnProgressCallback(ExposureProgressCallback(this))
        getBinding(this).ivCapture.setOnClickListener(CaptureClickListener(this))
        getBinding(this).flashButton.setOnClickListener(FlashlightClickListener(this))

        // Image analysis use case: 4:3 or 16:9 target resolution, keep-latest strategy
        val size = if (aspectRatio == 0) Size(720, 960) else Size(720, 1280)
        // Built once here and reused by every later bind, so aspectRatio changes after setupView
        // do not resize analysis; with the default 1 the target is 720x1280.
        imageAnalysis = ImageAnalysis.Builder()
            .setTargetResolution(size)
            .setBackpressureStrategy(ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST)
            .build()

        val context: Context = requireActivity()
        val contentResolver: ContentResolver = context.contentResolver
        // A missing setting makes getInt throw, which falls back to 0 instead of failing view
        // setup.
        accelerometerRotation = try {
            Settings.System.getInt(
                contentResolver,
                ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o.oO00oOO0(byteArrayOf(), 225)
            )
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
            0
        }
        // The album entry is shown when the flag is false or was never stored, because false is
        // the default.
        if (!PreferenceStore.getBoolean(o00OoOo0.OO0O0O0.oooOO0Oo.OOOO0o.OOOO0o.OOOO0o.OOOO0o(byteArrayOf(), 194), false)) {
            val albumView: TextView = getBinding(this).tvAlbum
            albumView.visibility = View.VISIBLE
        } else {
            val albumView: TextView = getBinding(this).tvAlbum
            albumView.visibility = View.GONE
        }
        photoDirectory = CameraFiles.getOutputDirectory(this.requireContext())
    }

    @SuppressLint("RestrictedApi", "WrongConstant")
    fun startCamera() {
        cameraExecutor = Executors.newSingleThreadExecutor()
        val context = requireContext()
        Objects.requireNonNull(context)
        val providerFuture = ProcessCameraProvider.getInstance(context)

        // Runs on the main executor after the future completes, so providerFuture.get() returns
        // without blocking.
        val bindRunnable = Runnable {
            cameraProvider = providerFuture.get()

            // Preview use case
            val newPreview = Preview.Builder().build()
            val previewView: PreviewView = getBinding(this).previewView
            newPreview.setSurfaceProvider(ContextCompat.getMainExecutor(requireContext()), previewView.surfaceProvider)
            preview = newPreview

            // Image capture use case: flash off, aspect ratio from the current setting
            val newImageCapture = ImageCapture.Builder()
                .setTargetAspectRatio(aspectRatio)
                .setFlashMode(ImageCapture.FLASH_MODE_OFF)
                .build()
            imageCapture = newImageCapture

            // Keep the capture target rotation in line with the device orientation
            object : OrientationEventListener(requireContext()) {
                override fun onOrientationChanged(orientation: Int) {
                    val capture = imageCapture!!
                    // Maps degrees to Surface rotation constants: 45..134 gives 3, 135..224 gives
                    // 2, 225..314 gives 1, and anything else gives 0. For example 90 yields 3,
                    // while ORIENTATION_UNKNOWN (-1) falls through every branch to 0.
                    val rotation: Int = if (45 > orientation || 134 < orientation) {
                        if (135 > orientation || 224 < orientation) {
                            if (225 > orientation || 314 < orientation) {
                                0
                            } else {
                                1
                            }
                        } else {
                            2
                        }
                    } else {
                        3
                    }
                    capture.targetRotation = rotation
                }
            }.enable()
            // Binding errors, including the NullPointerException from camera!! when no provider or
            // camera is returned, are logged and leave the touch listener unset.
            try {
                cameraProvider?.unbindAll()
                camera = cameraProvider?.bindToLifecycle(
                    this@MagnifierFragment, cameraSelector, preview, imageCapture,
                    imageAnalysis
                )
                cameraInfo = camera!!.cameraInfo
                cameraControl = camera!!.cameraControl
                val zoomState = cameraInfo?.zoomState
                val touchListener = CameraTouchListener(requireContext())
                // The zoom gesture handler gets the camera's zoom state LiveData, read after
                // binding so it belongs to the camera just bound.
                touchListener.gestureCallback = ZoomGestureCallback(this, zoomState)
                getBinding(this).previewView.setOnTouchListener(touchListener)
            } catch (e: Exception) {
                Log.e(logTag, o00OoOo0.OO0O0O0.oooOO0Oo.OOOO0o.OOOO0o.OOOO0o.OOOO0o(byteArrayOf(), 40), e)
            }
        }
        val mainExecutor = ContextCompat.getMainExecutor(requireContext())
        providerFuture.addListener(bindRunnable, mainExecutor)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Acts only on a successful result that carries data; cancelled or empty results are
        // ignored.
        if (requestCode == collisionGalleryRequestCode && resultCode == Activity.RESULT_OK && data != null) {
            val activity: Activity = requireActivity()
            val contentResolver: ContentResolver = activity.contentResolver
            val uri: Uri? = data.data
            val filePathColumns = arrayOf<String>()
            val cursor: Cursor? = contentResolver.query(uri!!, filePathColumns, null, null, null)
            cursor?.moveToFirst()
            val string: String = cursor!!.getString(cursor.getColumnIndex(filePathColumns[0]))
            cursor.close()

            // Creates the shared DataStore on first use, then stores two entries and routes to
            // another page that reads them.
            if (DataStore.instance == null) {
                DataStore.instance = DataStore()
            }
            val dataStore = DataStore.instance!!
            dataStore.put(o00OoOo0.OO0O0O0.oooOO0Oo.OOOO0o.OOOO0o.OOOO0o.OOOO0o(byteArrayOf(), 86), 2)
            val key = o00OoOo0.OO0O0O0.oooOO0Oo.OOOO0o.OOOO0o.OOOO0o.OOOO0o(byteArrayOf(), 121)
            dataStore.put(key, string)
            ARouter.getInstance()
                .build(ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o.oO00oOO0(byteArrayOf(), 43)).navigation()
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        // Handles only the request made in setupView; without the permissions the user sees a
        // toast and the host activity is closed.
        if (requestCode == 101) {
            if (hasPermissions()) {
                this.startCamera()
            } else {
                ToastUtils.show(ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o.oO00oOO0(byteArrayOf(), 97))
                this.requireActivity().finish()
            }
        }
    }

    /**
     * Rebinds the camera on every return to the foreground, since onPause and onStop unbind all
     * use cases.
     */
    override fun onResume() {
        LogUtils.d(ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o.oO00oOO0(byteArrayOf(), 180))
        this.startCamera()
        super.onResume()
    }

    override fun onPause() {
        LogUtils.d(o00OoOo0.OO0O0O0.oooOO0Oo.OOOO0o.OOOO0o.OOOO0o.OOOO0o(byteArrayOf(), 123))
        // Releases the camera while the fragment is not in front; unbindAll is repeated in onStop,
        // and calling it again has no effect.
        cameraProvider?.unbindAll()
        getBinding(this).ivSwitchCamera.postInvalidate()
        // Shutting down the executor here is why startCamera must create a fresh one on resume.
        cameraExecutor?.shutdown()
        super.onPause()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onStop() {
        LogUtils.d(o00OoOo0.OO0O0O0.oooOO0Oo.OOOO0o.OOOO0o.OOOO0o.OOOO0o(byteArrayOf(), 144))
        cameraProvider?.unbindAll()
        getBinding(this).ivSwitchCamera.postInvalidate()
        super.onStop()
    }

    override fun getLayoutId() = R.layout.magnifier_fragment

    override fun createViewModel(): BaseViewModel {
        val factory = MagnifierViewModelFactory()
        // The view model is scoped to this fragment, so the factory runs only when no
        // MagnifierViewModel exists in its store yet.
        val viewModel = ViewModelProvider(this, factory).get(MagnifierViewModel::class.java)
        return viewModel as MagnifierViewModel
    }

    /**
     * Returns false at the first permission not granted (0 means granted), and true for an empty
     * list.
     */
    fun hasPermissions(): Boolean {
        val permissions = CameraPermissions.REQUIRED_PERMISSIONS
        for (permission in permissions) {
            if (ContextCompat.checkSelfPermission(requireContext(), permission) != 0) {
                return false
            }
        }
        return true
    }

    override fun initData() {}

    override fun initObserver() {}

    companion object {
        @JvmStatic
        fun getBinding(magnifierFragment: MagnifierFragment): MagnifierFragmentBinding {
            // The cast throws ClassCastException if the base class holds a binding of another
            // type.
            return magnifierFragment.viewBinding() as MagnifierFragmentBinding
        }
    }
}
