/*
 * LinearLayout that consumes and logs the down, move, up, cancel and outside touch actions itself
 * and leaves all other actions to LinearLayout's default handling.
 * requestDisallowInterceptTouchEvent is passed through unchanged.
 */
package lottery.touch

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.MotionEvent
import android.widget.LinearLayout
import o00OoOo0.OO0O0O0.oooOO0Oo.OOOO0o.OOOO0o.OOOO0o

class TouchLogLayout : LinearLayout {
    constructor(context: Context?) : super(context) {}
    constructor(context: Context?, attrs: AttributeSet) : super(context, attrs) {
    }

    constructor(context: Context?, attrs: AttributeSet, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
    }

    /**
     * override onTouchEvent
     */
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        // A null event gives a null action, which matches no constant and falls to the else
        // branch.
        val action = event?.action
        val result: Boolean
        when (action) {
            // Returning true for DOWN marks the gesture as consumed, so the MOVE and UP events
            // that follow in that gesture are delivered here.
            MotionEvent.ACTION_DOWN -> {
                Log.d(
                    OOOO0o.OOOO0o(byteArrayOf(), 180),
                    ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o.oO00oOO0(byteArrayOf(), 80)
                )
                result = true
            }
            MotionEvent.ACTION_MOVE -> {
                // The event is non-null here because its action matched; x and y are in this
                // view's coordinates.
                Log.d(
                    ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o.oO00oOO0(byteArrayOf(), 88),
                    OOOO0o.OOOO0o(byteArrayOf(), 196) + event!!.x +
                            ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o.oO00oOO0(byteArrayOf(), 124) + event.y
                )
                result = true
            }
            MotionEvent.ACTION_UP -> {
                Log.d(
                    ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o.oO00oOO0(byteArrayOf(), 152),
                    ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o.oO00oOO0(byteArrayOf(), 231)
                )
                result = true
            }
            MotionEvent.ACTION_CANCEL -> {
                Log.d(
                    ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o.oO00oOO0(byteArrayOf(), 28),
                    OOOO0o.OOOO0o(byteArrayOf(), 91)
                )
                result = true
            }
            MotionEvent.ACTION_OUTSIDE -> {
                Log.d(
                    OOOO0o.OOOO0o(byteArrayOf(), 95),
                    ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o.oO00oOO0(byteArrayOf(), 44)
                )
                result = true
            }
            else -> result = super.onTouchEvent(event)
        }
        return result
    }

    /**
     * override requestDisallowInterceptTouchEvent
     * 子view 通过调用requestDisallowInterceptTouchEvent()方法将 是否拦截子view 事件委托给父view
     */
    override fun requestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {
        // This only delegates, so a child's request still stops this layout and its ancestors from
        // intercepting the rest of the gesture.
        super.requestDisallowInterceptTouchEvent(disallowIntercept)
    }
}
