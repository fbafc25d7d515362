/*
 * Logs each observed value as a nullable Boolean, then has the owning controller refresh its tabs.
 */
package app.ui.tabs

import androidx.lifecycle.Observer
import app.sdk.log.Logger

class BooleanObserver<T>(val owner: TabBadgeController) : Observer<T> {
    override fun onChanged(tab: T) {
        // A null value passes this cast, but a non-null value that is not a Boolean throws
        // ClassCastException.
        val value = tab as Boolean?
        Logger.logError(
            o00OoOo0.OO0O0O0.oooOO0Oo.OOOO0o.OOOO0o.OOOO0o.OOOO0o(byteArrayOf(), 213),
            ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o.oO00oOO0(byteArrayOf(), 99) + value
        )
        owner.updateTabs()
    }
}
