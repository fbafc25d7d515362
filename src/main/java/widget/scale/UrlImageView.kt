/*
 * Image view that starts one image load for its url once it has been laid out. setImageUrl stores
 * a changed url, clears loadStarted and requests layout. The next onLayout claims the flag with
 * compareAndSet, so each url is handed to ImageTransitionImpl once until the url changes.
 */
package widget.scale

import android.content.Context
import android.content.res.Resources
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import app.image.transition.ImageTransitionImpl
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.math.max

class UrlImageView : AppCompatImageView {
    var url = ""
    var loadStarted = AtomicBoolean(false)

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context, attrs, defStyleAttr
    )

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        val width = right - left
        val height = bottom - top
        if (url.isNotEmpty() && loadStarted.compareAndSet(false, true)) {
            // The fallback applies only when both sides are zero or less. With density 3 it
            // requests 360*3+0.5, truncated to 1080, by 1920.
            if (width <= 0 && height <= 0) {
                // No size yet: request a 360x640 dp image.
                val width1 = (Resources.getSystem().displayMetrics.density * 360.0f + 0.5f).toInt()
                val height1 =
                    (Resources.getSystem().displayMetrics.density * 640.0f + 0.5f).toInt()
                ImageTransitionImpl.instance.transitionWithDefaultFlags(
                    this, url, 0, width1, height1
                )
            } else {
                // Otherwise a square of the larger side is requested, so a 300x200 view asks for
                // 300x300.
                val size = max(width, height)
                ImageTransitionImpl.instance.transitionWithDefaultFlags(
                    this, url, 0, size, size
                )
            }
        }
    }

    fun setImageUrl(newUrl: String) {
        // A repeated url returns early, so it neither resets the flag nor triggers another load.
        if (newUrl == url) {
            return
        }
        url = newUrl
        loadStarted.set(false)
        requestLayout()
    }
}
