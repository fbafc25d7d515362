package app.camera.preview

import android.widget.Toast
import app.photo.preview.PreviewTextureView
import app.cache.storage.StoreAccess
import app.logging.AppLogger
import kotlin.jvm.internal.Lambda
import app.util.ByteStringDecoder
import ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o

/**
 * Receives a boolean result: on true sets up the camera preview,
 * otherwise shows a message and finishes the activity.
 */
class PreviewPermissionCallback(val fragment: CameraFragment) : Lambda<Unit>(1), Function1<Boolean, Unit> {

    override fun invoke(isGranted: Boolean) {
        AppLogger.log(ByteStringDecoder.decode(byteArrayOf(), 129))
        if (isGranted) {
            AppLogger.log(ByteStringDecoder.decode(byteArrayOf(), 107))

            StoreAccess.getStore().log(OOOO0o.oO00oOO0(byteArrayOf(), 224))

            // Bind camera
            val cameraController = fragment.cameraController
            cameraController.bindCamera()

            // Determine preview dimensions based on orientation
            val orientation = fragment.cameraController.orientation
            val previewWidth: Int
            val previewHeight: Int

            if (orientation == 90 || orientation == 270) {
                previewWidth = fragment.cameraController.displayHeight
                previewHeight = fragment.cameraController.displayWidth
            } else {
                previewWidth = fragment.cameraController.displayWidth
                previewHeight = fragment.cameraController.displayHeight
            }

            // Pass the preview size to the renderer geometry
            val geometry = fragment.cameraThread.geometry

            geometry.videoWidth = previewWidth
            geometry.videoHeight = previewHeight

            if (geometry.viewWidth != 0 && geometry.viewHeight != 0) {
                geometry.updateTexCoords()
                geometry.drawAll()
            }

            // Create preview presenter
            val context = fragment.requireContext()

            fragment.presenter = PreviewTextureView(context)
            fragment.binding.controlBar.addView(fragment.presenter)
            fragment.presenter.surfaceTextureListener = fragment.surfaceListener
        } else {
            // Not granted: show a message and close the activity
            AppLogger.log(OOOO0o.oO00oOO0(byteArrayOf(), 24))
            Toast.makeText(
                fragment.requireContext(),
                OOOO0o.oO00oOO0(byteArrayOf(), 82),
                Toast.LENGTH_SHORT
            ).show()
            fragment.requireActivity().finish()
        }
    }
}
