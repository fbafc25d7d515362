/*
 * A view model that keeps the currently shown guide popup and a lazily created NewsScaleInfo, and
 * checks whether a signed-in user with unexpired info is present.
 */
package app.guide.tasks

import app.guide.model.NewsScaleInfo
import app.ui.base2.BaseViewModel
import app.sdk.core.account.UserSessionManager
import app.widget.GuidePopup

class GuideDialogHolder : BaseViewModel() {
    var popup: GuidePopup? = null
    val newsScaleInfo: Lazy<NewsScaleInfo> = lazy {
        NewsScaleInfo()
    }

    /**
     * Returns true only when a current session exists and yields non-null user info that is not
     * expired; a missing session or user gives false.
     */
    fun hasActiveUser(): Boolean {
        val session = UserSessionManager.current()
        if (session != null) {
            val user = session.getUserInfo()
            if (user != null && !user.isExpired()) {
                return true
            }
        }
        return false
    }

    /**
     * Dismisses any popup still showing so it doesn't outlive the view model.
     */
    override fun onCleared() {
        popup?.dismiss()
    }

    companion object {
        init {
            // Runs a helper call once during class initialization and discards its result.
            o00OoOo0.OO0O0O0.oooOO0Oo.OOOO0o.OOOO0o.OOOO0o(byteArrayOf(), 60)
        }
    }
}
