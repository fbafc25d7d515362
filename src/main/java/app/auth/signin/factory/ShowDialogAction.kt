/*
 * Wraps an ActionViewModel dispatch as a () -> Unit, so the activity, requestCode and Page are
 * fixed when it is built and the action runs whenever it is invoked.
 */
package app.auth.signin.factory

import android.view.View
import androidx.fragment.app.FragmentActivity
import app.page.model.Page

class ShowDialogAction(
    private val helper: ActionViewModel,
    private val activity: FragmentActivity,
    private val view: View, // 操作View
    private val requestCode: Int,
    private val callback: Page
) : () -> Unit {
    override fun invoke() {
        helper.dispatchAction(activity, requestCode, callback)
    }
}
