package app.share.dialog

import android.content.DialogInterface
import android.view.KeyEvent

// Consumes the back key so the dialog cannot be closed with it.
internal class BackKeyListener: DialogInterface.OnKeyListener {
    override fun onKey(dialog: DialogInterface?, code: Int, event: KeyEvent?): Boolean {
        return when (code) {
            KeyEvent.KEYCODE_BACK -> {
                true
            }
            else -> {
                false
            }
        }
    }
}
