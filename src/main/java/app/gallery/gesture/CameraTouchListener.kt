/*
 * Passes every touch on the view it is set on to a ScaleGestureDetector. Each pinch step's factor
 * goes to gestureCallback.
 */
package app.gallery.gesture

import android.annotation.SuppressLint
import android.content.Context
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import android.view.View
import app.camera.core.ZoomListener

/** The camera preview's touch handling: a pinch tells [gestureCallback] its scale factor. */
class CameraTouchListener(context: Context) : View.OnTouchListener {

    /**
     * Null until a caller sets it; pinches made before then are detected but reported to nobody.
     */
    var gestureCallback: ZoomListener? = null

    private val detector = ScaleGestureDetector(context, object : ScaleGestureDetector.SimpleOnScaleGestureListener() {
        override fun onScale(detector: ScaleGestureDetector): Boolean {
            // scaleFactor is the change since the previous step: fingers moving from 100 to 110
            // pixels apart give 1.1.
            gestureCallback?.onZoomChanged(detector.scaleFactor)
            // Returning true makes the detector measure the next factor from this step's span.
            return true
        }
    })

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(v: View, event: MotionEvent): Boolean = detector.onTouchEvent(event)
}
