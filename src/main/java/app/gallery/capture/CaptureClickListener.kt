/*
 * On click, builds a time-stamped output file in the owner's photo directory and asks the owner's
 * ImageCapture to save a photo there, with the result delivered to MediaScanCallback on the main
 * thread. Nothing happens when imageCapture or photoDirectory is null.
 */
package app.gallery.capture

import android.view.View
import androidx.core.content.ContextCompat
import androidx.camera.core.ImageCapture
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
                val opts = ImageCapture.OutputFileOptions.Builder(file)
                    .setMetadata(ImageCapture.Metadata().apply { isReversedHorizontal = owner.cameraSelector.lensFacing == 0 }).build()
                owner.imageCapture?.takePicture(
                    opts,
                    ContextCompat.getMainExecutor(owner.requireContext()),
                    MediaScanCallback(owner, file)
                )
            }
        }
    }
}
