/*
 * Handles a click by reporting one event and logging another, each under a decoded name. It then
 * shows the activity's dialog, if there is one, through its support fragment manager under a
 * decoded tag.
 */
package app.cleanup.databinding3

import android.view.View
import androidx.fragment.app.FragmentManager
import app.text.StringDecoder
import app.logging.AppLogger
import app.storage6.EventReporter
import app.ui.dialog.AppDialog
import app.ui.text.TextActivity

class FragmentClickListener(
        val fragment: TextActivity
    ): View.OnClickListener {

    override fun onClick(v: View) {
        val report: String = ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o.oO00oOO0(byteArrayOf(), 0x55)
        EventReporter.instance.reportEvent(report)
        var id: String = StringDecoder.decode(byteArrayOf(), 0xdc)
        AppLogger.instance.logEvent(id)
        val dlg: AppDialog? = fragment.dialog
        // Without a dialog, the click only reports and logs.
        if (dlg != null) {
            val fm: FragmentManager = fragment.supportFragmentManager
            id = ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o.oO00oOO0(byteArrayOf(), 0xc6)
            dlg.show(fm, id)
        }
    }

}
