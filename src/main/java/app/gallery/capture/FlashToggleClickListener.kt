package app.gallery.capture

import android.view.View
import androidx.camera.core.CameraSelector

class FlashToggleClickListener(private val owner: MagnifierFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        // Switch between the two selectors and restart the camera with the new one
        if (owner.cameraSelector == CameraSelector.DEFAULT_BACK_CAMERA) {
            owner.cameraSelector = CameraSelector.DEFAULT_FRONT_CAMERA
            owner.permissionsChecked = true
        } else {
            owner.cameraSelector = CameraSelector.DEFAULT_BACK_CAMERA
            owner.permissionsChecked = false
        }
        owner.startCamera()
    }
}
