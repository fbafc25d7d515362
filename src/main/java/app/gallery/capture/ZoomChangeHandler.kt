package app.gallery.capture

import app.camera.core.ZoomListener
import app.camera.core.ZoomState
import app.camera.countdown.CountdownState
import app.util.ByteStringDecoder
import app.util.Logger
import app.text.StringDecoder

class ZoomChangeHandler(private val owner: MagnifierFragment, private val stateChanged: CountdownState?) : ZoomListener {
    override fun onZoomChanged(change: Float) {
        val state = stateChanged?.value as ZoomState?
        if (state != null) {
            // Scale the current zoom ratio by the gesture factor and mirror it on the seek bar
            val value = state.ratio
            owner.cameraInfo?.setZoomRatio(value * change)
            MagnifierFragment.bindingOf(owner).seekBar.progress = (value * change).toInt()
            Logger.trace(ByteStringDecoder.decode(byteArrayOf(), 243) + (value * change) + StringDecoder.decode(byteArrayOf(), 225) + change + ByteStringDecoder.decode(byteArrayOf(), 38) + value)
        }
    }
    override fun onStartTracking(arg1: Float, arg2: Float) {}
    override fun onStopTracking(arg1: Float, arg2: Float) {}
    override fun onTrackingChanged(arg1: Float, arg2: Float) {}
}
