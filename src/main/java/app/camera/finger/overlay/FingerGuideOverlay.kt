/*
 * A finger gesture guide that inflates its data-binding layout into itself when constructed and
 * removes itself from viewGroup on the first touch. Callers must set viewGroup to the parent they
 * added it to for the dismissal to work.
 */
package app.camera.finger.overlay

import android.app.Activity
import android.content.Context
import android.graphics.PointF
import android.graphics.Rect
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.camera.finger.guide.R
import app.camera.finger.guide.databinding.FingerGuideBinding

class FingerGuideOverlay @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : RelativeLayout(context, attrs, defStyle) {
    lateinit var binding: FingerGuideBinding

    var canTouchOtherView: Boolean = false

    var activity: Activity? = null

    /**
     * If this is left null, touches are still consumed but the overlay never leaves the screen.
     */
    var viewGroup: ViewGroup? = null

    /**
     * lateinit, so reading it before a caller assigns it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var highLightRect: Rect


    lateinit var tranTargetPointF: PointF

    init {
        Log.d(ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o.oO00oOO0(byteArrayOf(), 168), o00OoOo0.OO0O0O0.oooOO0Oo.OOOO0o.OOOO0o.OOOO0o.OOOO0o(byteArrayOf(), 77))
        // attachToParent is true, so the layout becomes a child of this RelativeLayout. The cast
        // below throws ClassCastException if the layout produces a different binding class.
        val nativeViewBinding: ViewDataBinding =
            DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_finger_up_down_component, this, true)
        binding = nativeViewBinding as FingerGuideBinding

    }

    // Any touch dismisses the overlay from its parent.
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        viewGroup?.apply {
            removeView(this@FingerGuideOverlay)
        }
        // Returning true consumes the event, so touches the overlay handles do not reach views
        // underneath it.
        return true
    }

}
