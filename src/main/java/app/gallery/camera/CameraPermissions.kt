package app.gallery.camera

import android.Manifest

/** The permissions the magnifier asks before it starts the camera. */
object CameraPermissions {
    @JvmField
    val REQUIRED_PERMISSIONS = arrayOf(Manifest.permission.CAMERA)
}
