package app.ui.base2

import android.content.DialogInterface
import android.view.KeyEvent

/** Key listeners of the app's dialogs. */
object DialogKeyListener {
    /** Keeps the back key from closing a dialog. */
    val blockBack = DialogInterface.OnKeyListener { _, keyCode, _ -> keyCode == KeyEvent.KEYCODE_BACK }
}
