/*
 * Applies zoom gesture factors to the camera. Each change multiplies the current zoom ratio from
 * the LiveData state. The product is sent to cameraControl, shown on the seek bar and traced to
 * the log. The three tracking callbacks do nothing.
 */
package app.gallery.capture

import app.camera.core.ZoomListener
import androidx.camera.core.ZoomState
import androidx.lifecycle.LiveData
import app.util.ByteStringDecoder
import app.util.Logger
import app.text.StringDecoder

class ZoomChangeHandler(private val owner: MagnifierFragment, private val stateChanged: LiveData<ZoomState>?) : ZoomListener {
    override fun onZoomChanged(change: Float) {
        // If there is no LiveData or no value yet, the factor is ignored.
        val state = stateChanged?.value as ZoomState?
        if (state != null) {
            // Scale the current zoom ratio by the gesture factor and mirror it on the seek bar
            val value = state.zoomRatio
            owner.cameraControl?.setZoomRatio(value * change)
            // The seek bar gets the truncated product. For example, ratio 2.0 times factor 1.3
            // gives 2.6, which the camera receives as 2.6 but the bar shows as 2.
            MagnifierFragment.getBinding(owner).zoomSeekBar.setProgress((value * change).toInt())
            Logger.trace(ByteStringDecoder.decode(byteArrayOf(), 243) + (value * change) + StringDecoder.decode(byteArrayOf(), 225) + change + ByteStringDecoder.decode(byteArrayOf(), 38) + value)
        }
    }
    override fun onStartTracking(arg1: Float, arg2: Float) {}
    override fun onStopTracking(arg1: Float, arg2: Float) {}
    override fun onTrackingChanged(arg1: Float, arg2: Float) {}
}
