/*
 * Shows a cancelable dialog built from an inflated layout whose button dismisses it.
 */
package app.ui.dialog3

import android.content.Context
import android.view.View
import android.widget.Button
import androidx.appcompat.app.AlertDialog
import app.R

object FailureDialog {
    fun showDialog(context: Context) {
        val view = View.inflate(context, R.layout.drarerio_open_tools_failure, null)
        val button = view.findViewById<View>(R.id.button) as Button
        val card = AlertDialog.Builder(context)
        card.setView(view)
        card.setCancelable(true)
        val card2 = card.create()
        card2.show()
        // Attached after create() because the listener needs the built dialog. cancel() also runs
        // any cancel listener.
        button.setOnClickListener { card2.cancel() }
    }
}
