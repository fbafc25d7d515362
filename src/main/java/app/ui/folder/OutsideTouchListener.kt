package app.ui.folder

import android.util.Log
import android.view.MotionEvent
import android.view.View

import app.text.StringDecoder

// Dismisses the popup on a touch outside of it; never consumes the event.
class OutsideTouchListener(@JvmField val popup: FolderPopup) : View.OnTouchListener {
    override fun onTouch(v: View?, event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_OUTSIDE) {
            Log.i(StringDecoder.decode(byteArrayOf(), 218), StringDecoder.decode(byteArrayOf(), 200))
            popup.dismiss()
        }
        return false
    }
}
