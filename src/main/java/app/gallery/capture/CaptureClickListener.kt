package app.gallery.capture

import android.view.View
import androidx.core.content.ContextCompat
import app.camera.core.CameraController
import app.util.ByteStringDecoder
import app.text.StringDecoder
import java.io.File
import java.text.SimpleDateFormat
import java.util.Locale

class CaptureClickListener(private val owner: MagnifierFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (owner.imageCapture != null) {
            // Output file named after the current time inside the photo directory
            val file = owner.photoDirectory?.let { dir ->
                val fmt = ByteStringDecoder.decode(byteArrayOf(), 47)
                val ext = StringDecoder.decode(byteArrayOf(), 43)
                val name = SimpleDateFormat(fmt, Locale.US).format(System.currentTimeMillis())
                File(dir, name + ext)
            }
            if (file != null) {
                val opts = CameraController.OutputFileOptions(file, null, null, null, null,
                    CameraController.CaptureMetadata().apply { mirrorHorizontally = owner.lensFacing == 0 })
                owner.imageCapture?.takePicture(
                    opts,
                    ContextCompat.getMainExecutor(owner.requireContext()),
                    MediaScanCallback(owner, file)
                )
            }
        }
    }
}
