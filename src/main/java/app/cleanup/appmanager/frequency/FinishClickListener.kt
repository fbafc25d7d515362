/*
 * Finishes the host activity on any click, whichever view was clicked.
 */
package app.cleanup.appmanager.frequency

import android.view.View
import app.manager.AppManagerActivity

internal class FinishClickListener(private val host: AppManagerActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        host.finish()
    }
}
