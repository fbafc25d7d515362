/*
 * Splash step that reports a start, always shows the clean dialog with code 12 (no readiness
 * check), and returns true.
 */
package app.splash.action

import androidx.fragment.app.FragmentActivity
import app.clean.dialog.CleanDialogHolder
import app.storage4.AppHelper

class RequestPermissionAction(val activity: FragmentActivity) : () -> Any {
    override fun invoke(): Any {
        AppHelper.shared.reportStart()
        CleanDialogHolder.get().show(activity, 12)
        return true
    }
}
