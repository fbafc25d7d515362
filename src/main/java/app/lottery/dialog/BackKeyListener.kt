/*
 * Consumes the Back key so it cannot dismiss the dialog this listener is attached to.
 */
package app.lottery.dialog

import android.content.DialogInterface
import android.view.KeyEvent

class BackKeyListener : DialogInterface.OnKeyListener {
    override fun onKey(dialog: DialogInterface?, keyCode: Int, event: KeyEvent?): Boolean {
        when (keyCode) {
            KeyEvent.KEYCODE_BACK -> {
                return true
            }
        }
        // Returning false leaves every other key to the dialog's default handling.
        return false
    }
}
