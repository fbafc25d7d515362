package core.cleanup.appmanager.main.ui.frequency

import android.view.View
import app.manager.AppManagerActivity

/** The search's close button: empties and closes the search box and hides the keyboard. */
class CleanApkContinuation(private val host: AppManagerActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        host.searchInput.setText("")
        host.searchInput.clearFocus()
        host.hideKeyboard(host.searchInput.windowToken)
        host.searchCloseButton.visibility = View.GONE
        host.searchButton.visibility = View.VISIBLE
        host.middleTextLayout.visibility = View.VISIBLE
    }
}
