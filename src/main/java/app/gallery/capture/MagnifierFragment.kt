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
import app.ui.base2.BaseFragment
import app.ui.base2.BaseViewModel
import app.ui.toast.ToastUtils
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
import ooOOOOo0.o00oo0o0.o0oo00Oo.o0000OoO
import ooOOOOo0.o00oo0o0.o0oo00Oo.o0000o
import ooOOOOo0.o00oo0o0.o0oo00Oo.o0O0O0Oo
import ooOOOOo0.o00oo0o0.o0oo00Oo.o0O0o0o0
import ooOOOOo0.o00oo0o0.o0oo00Oo.o0OOoO0O
import ooOOOOo0.o00oo0o0.o0oo00Oo.o0o000O.OO0O000
import ooOOOOo0.o00oo0o0.o0oo00Oo.o0o000O.OOOO
import ooOOOOo0.o00oo0o0.o0oo00Oo.o0o000O.o000Ooo
import ooOOOOo0.o00oo0o0.o0oo00Oo.o0o000O.o0OO00O0
import ooOOOOo0.o00oo0o0.o0oo00Oo.o0o000O.oO0OOoO
import ooOOOOo0.o00oo0o0.o0oo00Oo.o0o000O.oO0oo00O
import ooOOOOo0.o00oo0o0.o0oo00Oo.o0o000O.oo000oo
import ooOOOOo0.o00oo0o0.o0oo00Oo.o0o000O.oooO0Oo
import ooOOOOo0.o00oo0o0.o0oo00Oo.o0ooOO0
import ooOOOOo0.o00oo0o0.o0oo00Oo.oO0o0OOO
import ooOOOOo0.o00oo0o0.o0oo00Oo.oOO00o0
import ooOOOOo0.o00oo0o0.o0oo00Oo.oOoooo
import ooOOOOo0.o00oo0o0.o0oo00Oo.ooO0000
import ooOOOOo0.o00oo0o0.o0oo00Oo.oooOO0o0
import ooOOOOo0.o00oo0o0.oooOO0Oo.o00OoOo0_2
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStore

@Route(path = "/new_tools/magnifier")
class MagnifierFragment : BaseFragment() {

    var cameraProvider: o00OoOo0_2? = null
    var cameraExecutor: ExecutorService? = null
    var imageCapture: o0O0O0Oo? = null
    var autoRotate = false
    var accelerometerRotation = 0
    var preview: oOoooo? = null
    var cameraInfo: o0O0o0o0? = null
    var imageAnalysis: o0ooOO0? = null
    var cameraControl: o0OOoO0O? = null
    var camera: oooOO0o0? = null
    var torchOn = false
    var photoDirectory: File? = null
    val mainExecutorLazy = lazy { ContextCompat.getMainExecutor(requireContext()) }
    var cameraSelector: ooO0000 = ooO0000.oooOO0Oo
    val logTag: String = ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o.oO00oOO0(byteArrayOf(), 200)
    var mode = 1
    var aspectRatio = 1
    var collisionGalleryRequestCode = 2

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

        // Image analysis use case: 4:3 or 16:9 target resolution, keep-latest strategy
        val builder = o0ooOO0.o0oo00Oo(ooOOOOo0.o00oo0o0.o0oo00Oo.o0o000O.oooOO0o0.oooOo00())
        val size = if (aspectRatio == 0) Size(720, 960) else Size(720, 1280)
        val config = builder.OOOO0o
        val targetResolution = oo000oo.o00oo0o0
        val optional = oO0oo00O.oooOO0Oo.OPTIONAL
        config.o00000oO(targetResolution, optional, size)
        builder.OOOO0o.o00000oO(o0OO00O0.Ooooo0o, optional, 0)
        if (builder.OOOO0o.o00oo0o0(oo000oo.o0oo00Oo, null) != null && builder.OOOO0o.o00oo0o0(targetResolution, null) != null) {
            throw IllegalArgumentException("Cannot use both setTargetResolution and setTargetAspectRatio on the same config.")
        }
        imageAnalysis = o0ooOO0(builder.oooOO0Oo())

        val context: Context = requireActivity()
        val contentResolver: ContentResolver = context.contentResolver
        accelerometerRotation = try {
            Settings.System.getInt(
                contentResolver,
                ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o.oO00oOO0(byteArrayOf(), 225)
            )
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
            0
        }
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
        ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o.oOoOOo00(context, "Context must not be null.")
        val synchronized = synchronized(oO0o0OOO.oo000ooo) {
            val configProvider = oO0o0OOO.O00O0O
            val configured = configProvider != null

            var future = oO0o0OOO.oooOO0Oo()

            if (future.isDone) {
                try {
                    future.get()
                } catch (e: InterruptedException) {
                    throw RuntimeException("Unexpected thread interrupt. Should not be possible since future is already complete.", e)
                } catch (e: ExecutionException) {
                    oO0o0OOO.o00o000O()
                    future = null
                }
            }
            if (future == null) {
                if (!configured) {
                    val provider: o0000o.o0oo00Oo = oO0o0OOO.o0oo00Oo(context)
                        ?: throw IllegalStateException(
                            "CameraX is not configured properly. The most likely cause is you did not include a default implementation in your build such as 'camera-camera2'.")
                    ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o.o00000oO(
                        oO0o0OOO.O00O0O == null,
                        "CameraX has already been configured. To use a different configuration, shutdown() must be called."
                    )
                    oO0o0OOO.O00O0O = provider
                    val minLogLevel: Int? = provider.getCameraXConfig().o00oo0o0(o0000o.o00ooOO, null)
                    if (minLogLevel != null) {
                        o0000OoO.OOOO0o = minLogLevel
                    }
                }
                oO0o0OOO.o00oo0o0(context)
                future = oO0o0OOO.oooOO0Oo()
            }
            future
        }
        val function = ooOOOOo0.o00oo0o0.oooOO0Oo.OOOO0o.OOOO0o
        val executor: Executor = oO0oOOoO.OOOO0o.OOOO0o.oooOO0Oo.o00oo0o0.oo0oo000()
        val transform = ooOOOOo0.o00oo0o0.o0oo00Oo.o0o000O.o0O0O0Oo.ooOOOOo0.o00o000O(function)
        val providerFuture = ooOOOOo0.o00oo0o0.o0oo00Oo.o0o000O.o0O0O0Oo.ooOOOOo0.oooOO0Oo(transform, synchronized)
        synchronized.OOOO0o(providerFuture, executor)

        val bindRunnable = Runnable {
            cameraProvider = providerFuture.get() as o00OoOo0_2

            // Preview use case
            val previewConfig = ooOOOOo0.o00oo0o0.o0oo00Oo.o0o000O.oooOO0o0.oooOo00()
            val previewBuilder = oOoooo.o0oo00Oo(previewConfig)
            val targetAspectRatio = oo000oo.o0oo00Oo
            if (previewConfig.o00oo0o0(targetAspectRatio, null) != null && previewBuilder.OOOO0o.o00oo0o0(oo000oo.o00oo0o0, null) != null) {
                throw IllegalArgumentException("Cannot use both setTargetResolution and setTargetAspectRatio on the same config.")
            }
            val newPreview = oOoooo(previewBuilder.oooOO0Oo())
            val previewView: PreviewView = getBinding(this).previewView
            val surfaceProvider = previewView.surfaceProvider
            val defaultExecutor = oOoooo.oO0OoOo0
            oO0oOOoO.OOOO0o.OOOO0o.oooOO0Oo.o00oo0o0.o0OO00oO()
            if (surfaceProvider == null) {
                newPreview.o0OO00oO = null
                newPreview.oooOO0Oo_3 = oOO00o0.o0oo00Oo.INACTIVE
                newPreview.oo000ooo()
            } else {
                newPreview.o0OO00oO = surfaceProvider
                newPreview.oo000ooo = defaultExecutor
                newPreview.oooOO0Oo_3 = oOO00o0.o0oo00Oo.ACTIVE
                newPreview.oo000ooo()
                if (newPreview.oo0OOoOO) {
                    if (newPreview.ooOo0oOO()) {
                        newPreview.oo0oo000()
                        newPreview.oo0OOoOO = false
                    }
                } else if (newPreview.oOo00oO0_3 != null) {
                    newPreview.ooOOOOo0_3 = newPreview.oOOoOoOo(
                        newPreview.oooOO0Oo(), newPreview.o00o000O_3 as oooO0Oo,
                        newPreview.oOo00oO0_3
                    ).o00OoOo0()
                    newPreview.o0OO00oO()
                }
            }
            preview = newPreview

            // Image capture use case: flash off, aspect ratio from the current setting
            val captureConfig = ooOOOOo0.o00oo0o0.o0oo00Oo.o0o000O.oooOO0o0.oooOo00()
            val captureBuilder = o0O0O0Oo.o00OoOo0_2(captureConfig)
            val captureAspectRatio: Int = aspectRatio
            val optional = oO0oo00O.oooOO0Oo.OPTIONAL
            captureConfig.o00000oO(targetAspectRatio, optional, captureAspectRatio)
            val captureBundle = captureBuilder.OOOO0o
            val flashModeOption = OOOO.ooOooOoO
            captureBundle.o00000oO(flashModeOption, optional, 2)
            captureBuilder.OOOO0o.o00000oO(OOOO.Ooooo0o, optional, 0)
            if (captureBuilder.OOOO0o.o00oo0o0(targetAspectRatio, null) != null
                && captureBuilder.OOOO0o.o00oo0o0(oo000oo.o00oo0o0, null) != null) {
                throw IllegalArgumentException("Cannot use both setTargetResolution and setTargetAspectRatio on the same config.")
            }
            val bufferFormat: Int? = captureBuilder.OOOO0o.o00oo0o0(OOOO.oo0oo000, null)
            if (bufferFormat != null) {
                ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o.oOOoOoOo(
                    captureBuilder.OOOO0o.o00oo0o0(OOOO.ooOo0oOO, null) == null,
                    "Cannot set buffer format with CaptureProcessor defined."
                )
                captureBuilder.OOOO0o.o00000oO(o000Ooo.OOOO0o, optional, bufferFormat)
            } else if (captureBuilder.OOOO0o.o00oo0o0(OOOO.ooOo0oOO, null) != null) {
                captureBuilder.OOOO0o.o00000oO(o000Ooo.OOOO0o, optional, 35)
            } else {
                captureBuilder.OOOO0o.o00000oO(o000Ooo.OOOO0o, optional, 256)
            }
            val newImageCapture = o0O0O0Oo(captureBuilder.oooOO0Oo())
            val targetSize: Size? = captureBuilder.OOOO0o.o00oo0o0(oo000oo.o00oo0o0, null)
            if (targetSize != null) {
                newImageCapture.oO0OoOo0 = Rational(targetSize.width, targetSize.height)
            }
            ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o.oOOoOoOo(
                captureBuilder.OOOO0o.o00oo0o0(OOOO.o00ooOO, 2).toInt() >= 1,
                "Maximum outstanding image count must be at least 1"
            )
            ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o.oOoOOo00(
                captureBuilder.OOOO0o.o00oo0o0(
                    ooOOOOo0.o00oo0o0.o0oo00Oo.oO00OOO.o00o000O.O00O0O,
                    oO0oOOoO.OOOO0o.OOOO0o.oooOO0Oo.o00oo0o0.oOooOOoo()
                ), "The IO executor can't be null"
            )
            if (captureBuilder.OOOO0o.o0oo00Oo(flashModeOption)) {
                val flashMode = captureBuilder.OOOO0o.OOOO0o(flashModeOption) as Int
                if (flashMode != 0 && flashMode != 1 && flashMode != 2) {
                    throw IllegalArgumentException("The flash mode is not allowed to set: " + flashMode)
                }
            }
            imageCapture = newImageCapture

            // Keep the capture target rotation in line with the device orientation
            object : OrientationEventListener(requireContext()) {
                override fun onOrientationChanged(orientation: Int) {
                    val capture = imageCapture!!
                    var rotationChanged = false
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
                    val previousRotation = capture.OO0O0O0()
                    val currentRotation = (capture.o00o000O_3 as oo000oo).o00ooOO(-1)
                    if (currentRotation == -1 || currentRotation != rotation) {
                        val configBuilder: OO0O000.OOOO0o = capture.oO0oOOoO(capture.o00OoOo0_4)
                        val rotationBuilder = configBuilder as o0O0O0Oo.o00OoOo0_2
                        val outputConfig: oo000oo = rotationBuilder.oooOO0Oo()
                        val configRotation = outputConfig.o00ooOO(-1)
                        if (configRotation == -1 || configRotation != rotation) {
                            (configBuilder as oo000oo.OOOO0o).o00oo0o0(rotation)
                        }
                        if (configRotation != -1 && rotation != -1 && configRotation != rotation) {
                            val configDegrees = oO0oOOoO.OOOO0o.OOOO0o.oooOO0Oo.o00oo0o0.oo0O00Oo(configRotation)
                            if (Math.abs(oO0oOOoO.OOOO0o.OOOO0o.oooOO0Oo.o00oo0o0.oo0O00Oo(rotation) - configDegrees)
                                % 180 == 90) {
                                val resolution: Size? = outputConfig.oo0OOoOO(null)
                                if (resolution != null) {
                                    (configBuilder as oo000oo.OOOO0o)
                                        .OOOO0o(Size(resolution.height, resolution.width))
                                }
                            }
                        }
                        capture.o00OoOo0_4 = rotationBuilder.oooOO0Oo()
                        val cameraInternal: oO0OOoO? = capture.OOOO0o()
                        if (cameraInternal == null) {
                            capture.o00o000O_3 = capture.o00OoOo0_4
                        } else {
                            capture.o00o000O_3 = capture.ooOOOOo0(
                                cameraInternal.oOoo0o0(), capture.o00oo0o0_3,
                                capture.OO0O0O0_3
                            )
                        }
                        rotationChanged = true
                    }
                    if (rotationChanged && capture.oO0OoOo0 != null) {
                        val previousDegrees = oO0oOOoO.OOOO0o.OOOO0o.oooOO0Oo.o00oo0o0.oo0O00Oo(previousRotation)
                        capture.oO0OoOo0 = oO0oOOoO.OOOO0o.OOOO0o.oooOO0Oo.o00oo0o0.oo000o00(
                            Math.abs(oO0oOOoO.OOOO0o.OOOO0o.oooOO0Oo.o00oo0o0.oo0O00Oo(rotation) - previousDegrees),
                            capture.oO0OoOo0
                        )
                    }
                }
            }.enable()
            try {
                cameraProvider?.o0oo00Oo()
                camera = cameraProvider?.OOOO0o(
                    this@MagnifierFragment, cameraSelector, preview, imageCapture,
                    imageAnalysis
                )
                cameraInfo = camera!!.o00oo0o0()
                cameraControl = camera!!.o00OoOo0()
                val zoomState = cameraInfo?.oOo00oO0()
                val touchListener = CameraTouchListener(requireContext())
                touchListener.gestureCallback = ZoomGestureCallback(this, zoomState)
                getBinding(this).previewView.setOnTouchListener(touchListener)
            } catch (e: Exception) {
                Log.e(logTag, o00OoOo0.OO0O0O0.oooOO0Oo.OOOO0o.OOOO0o.OOOO0o.OOOO0o(byteArrayOf(), 40), e)
            }
        }
        val mainExecutor = ContextCompat.getMainExecutor(requireContext())
        providerFuture.oOo00oO0_3.OOOO0o(bindRunnable, mainExecutor)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == collisionGalleryRequestCode && resultCode == Activity.RESULT_OK && data != null) {
            val activity: Activity = requireActivity()
            val contentResolver: ContentResolver = activity.contentResolver
            val uri: Uri? = data.data
            val filePathColumns = arrayOf<String>()
            val cursor: Cursor? = contentResolver.query(uri!!, filePathColumns, null, null, null)
            cursor?.moveToFirst()
            val string: String = cursor!!.getString(cursor.getColumnIndex(filePathColumns[0]))
            cursor.close()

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
        if (requestCode == 101) {
            if (hasPermissions()) {
                this.startCamera()
            } else {
                ToastUtils.show(ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o.oO00oOO0(byteArrayOf(), 97))
                this.requireActivity().finish()
            }
        }
    }

    override fun onResume() {
        LogUtils.d(ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o.oO00oOO0(byteArrayOf(), 180))
        this.startCamera()
        super.onResume()
    }

    override fun onPause() {
        LogUtils.d(o00OoOo0.OO0O0O0.oooOO0Oo.OOOO0o.OOOO0o.OOOO0o.OOOO0o(byteArrayOf(), 123))
        cameraProvider?.o0oo00Oo()
        getBinding(this).ivSwitchCamera.postInvalidate()
        cameraExecutor?.shutdown()
        super.onPause()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onStop() {
        LogUtils.d(o00OoOo0.OO0O0O0.oooOO0Oo.OOOO0o.OOOO0o.OOOO0o.OOOO0o(byteArrayOf(), 144))
        cameraProvider?.o0oo00Oo()
        getBinding(this).ivSwitchCamera.postInvalidate()
        super.onStop()
    }

    override fun getLayoutId() = R.layout.magnifier_fragment

    override fun createViewModel(): BaseViewModel {
        val factory = MagnifierViewModelFactory()
        val viewModelStore: ViewModelStore = viewModelStore
        val canonicalName = MagnifierViewModel::class.java.canonicalName
            ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
        val viewModelClass = MagnifierViewModel::class.java
        val key = "androidx.lifecycle.ViewModelProvider.DefaultKey:" + canonicalName
        var viewModel: ViewModel? = viewModelStore.OOOO0o[key]
        if (viewModelClass.isInstance(viewModel)) {
            if ((factory as Any) is ViewModelProvider.OnRequeryFactory) {
                (factory as ViewModelProvider.OnRequeryFactory).onRequery(viewModel)
            }
        } else {
            viewModel = if ((factory as Any) is ViewModelProvider.KeyedFactory) {
                (factory as ViewModelProvider.KeyedFactory).create(key, MagnifierViewModel::class.java)
            } else {
                factory.create(MagnifierViewModel::class.java)
            }
            val oldViewModel: ViewModel? = viewModelStore.OOOO0o.put(key, viewModel)
            oldViewModel?.onCleared()
        }
        return viewModel as MagnifierViewModel
    }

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
            return magnifierFragment.viewBinding() as MagnifierFragmentBinding
        }
    }
}
