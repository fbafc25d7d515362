/*
 * Dialog click listener whose onClick does nothing, shared as one object instance.
 */
package app.lock.help.ui

import android.content.DialogInterface

object NoOpClickListener : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface?, which: Int) {

    }
}
