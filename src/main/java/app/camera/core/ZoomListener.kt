package app.camera.core

/** Told by app.gallery.gesture.CameraTouchListener of a pinch: [onZoomChanged] with its scale factor. */
interface ZoomListener {
    fun onZoomChanged(change: Float)

    fun onStartTracking(arg1: Float, arg2: Float)

    fun onStopTracking(arg1: Float, arg2: Float)

    fun onTrackingChanged(arg1: Float, arg2: Float)
}
