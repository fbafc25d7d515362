package app.lock.help.support

import app.base.android.core.util.FileUtils
import ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o

object LockScreenRoute {

    fun getLockScreenRoute(): FileUtils.DownloadDelegate.Delegate {
        return FileUtils.DownloadDelegate.get(tag)
    }

    val tag = OOOO0o.oO00oOO0(byteArrayOf(), 197)

    /** The same log, as the pop-ups' and lock screens' parts read it (a property). */
    val lockScreenRoute: FileUtils.DownloadDelegate.Delegate
        @JvmName("lockScreenRouteLog") get() = getLockScreenRoute()

}
