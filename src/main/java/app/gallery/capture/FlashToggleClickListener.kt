package app.gallery.capture

import android.view.View
import app.camera.core.FlashMode

class FlashToggleClickListener(private val owner: MagnifierFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        // Switch between the two selectors and restart the camera with the new one
        if (owner.cameraSelector == FlashMode.OFF) {
            owner.cameraSelector = FlashMode.ON
            owner.permissionsChecked = true
        } else {
            owner.cameraSelector = FlashMode.OFF
            owner.permissionsChecked = false
        }
        owner.startCamera()
    }
}
