/*
 * Forwards clicks to the toolbar listener's back callback, and does nothing while toolbarListener
 * is null.
 */
package app.ui.click2

import android.view.View
import app.toolbar.CommonToolbar

class PrimaryClickListener(val owner: CommonToolbar) : View.OnClickListener {
    override fun onClick(v: View?) {
        owner.toolbarListener?.onBackClicked()
    }
}
