/*
 * Touch interceptor that logs and dismisses its popup when a touch lands outside the popup's
 * window.
 */
package app.wallpaper.imageinfo

import android.util.Log
import android.view.MotionEvent
import android.view.View
import app.util.ByteStringDecoder

class OutsideTouchDismisser(popup: ImageInfoPopup): View.OnTouchListener {
    @JvmField
    val popup: ImageInfoPopup

    init {
        this.popup = popup
    }

    override fun onTouch(v: View?, event: MotionEvent): Boolean {
        if (event.getAction() == MotionEvent.ACTION_OUTSIDE) {
            Log.i(ByteStringDecoder.decode(byteArrayOf(), 82), ByteStringDecoder.decode(byteArrayOf(), 169))

            popup.dismiss()
        }

        // Returning false leaves every event, including the outside one, to the popup's normal
        // handling.
        return false
    }
}
