/*
 * Passes each progress value to the fragment's camera control as its exposure compensation index,
 * skipping this when no control exists, and always logs the value.
 */
package app.gallery.capture

import app.core.util.log.DownloadDelegate
import app.gallery.widget.ProgressListener
import app.util.ByteStringDecoder

class ProgressCallback(private val owner: MagnifierFragment) : ProgressListener{
    override fun onProgress(progress: Int) {
        owner.cameraControl?.setExposureCompensationIndex(progress)
        DownloadDelegate.log(ByteStringDecoder.decode(byteArrayOf(),130) + progress)
    }
}
