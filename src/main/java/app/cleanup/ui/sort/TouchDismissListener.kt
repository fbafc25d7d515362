/*
 * Dismisses the picker when a touch lands outside its window, and never consumes the event, so the
 * popup's default touch handling still runs.
 */
package app.cleanup.ui.sort

import android.view.MotionEvent
import android.view.View

class TouchDismissListener(val picker: PickerDialog) : View.OnTouchListener {

    override fun onTouch(v: View?, event: MotionEvent): Boolean {
        //判断如果点击到窗口外面则销毁
        if (event.action == MotionEvent.ACTION_OUTSIDE) {
            picker.dismiss()
            return false;
        }
        return false
    }
}
