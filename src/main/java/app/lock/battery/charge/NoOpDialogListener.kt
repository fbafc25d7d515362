/*
 * Dialog button listener that does nothing; AlertDialog still dismisses itself on the click.
 */
package app.lock.battery.charge

import android.content.DialogInterface

object NoOpDialogListener : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
    }
}
