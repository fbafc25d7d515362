package app.photo.loading.dialog

import android.content.DialogInterface
import android.view.KeyEvent

// Consumes the back key so the dialog is not closed by it
class BackKeyListener : DialogInterface.OnKeyListener {
    override fun onKey(dialog: DialogInterface?, keyCode: Int, event: KeyEvent?): Boolean {
        return keyCode == KeyEvent.KEYCODE_BACK
    }
}
