/*
 * Splash step that reports a start through `AppHelper`. Only when `AppBootstrap` says the SDK is
 * not ready does it show the clean dialog with code 10. It always returns true.
 */
package app.splash.action

import androidx.fragment.app.FragmentActivity
import app.clean.dialog.CleanDialogHolder
import app.config.store.AppBootstrap
import app.storage4.AppHelper

class PermissionCheckAction(val activity: FragmentActivity) : () -> Any {
    override fun invoke(): Any {
        AppHelper.shared.reportStart()
        if (!AppBootstrap.isSdkReady()) {
            CleanDialogHolder.get().show(activity, 10)
        }
        return true
    }
}
