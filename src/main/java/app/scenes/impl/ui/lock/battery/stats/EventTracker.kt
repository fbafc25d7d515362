package app.scenes.impl.ui.lock.battery.stats

import app.base.android.core.util.FileUtils
import app.lock.help.support.LockScreenRoute

/** The charging screen's log: the lock screens' tagged log. */
object EventTracker {
    fun get(): FileUtils.DownloadDelegate.Delegate = LockScreenRoute.getLockScreenRoute()
}
