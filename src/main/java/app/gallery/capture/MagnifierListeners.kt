package app.gallery.capture

import android.view.View
import app.gallery.widget.ProgressListener

// The magnifier's listeners under the names that MagnifierFragment gives them.
typealias AlbumClickListener = GalleryClickListener
typealias SwitchCameraClickListener = FlashToggleClickListener
typealias ExposureProgressCallback = ProgressCallback
typealias ZoomGestureCallback = ZoomChangeHandler

/** The zoom bar: its progress is the camera's zoom ratio. */
class ZoomProgressCallback(private val owner: MagnifierFragment) : ProgressListener {
    override fun onProgress(progress: Int) {
        owner.cameraControl?.setZoomRatio(progress.toFloat())
    }
}

/** Switches the capture between 4:3 (0) and 16:9 (1) and starts the camera again. */
class AspectRatioClickListener(private val owner: MagnifierFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        owner.aspectRatio = 1 - owner.aspectRatio
        owner.startCamera()
    }
}

/** Turns the capture's following of the device's rotation on or off. */
class RotateClickListener(private val owner: MagnifierFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        owner.autoRotate = !owner.autoRotate
    }
}
