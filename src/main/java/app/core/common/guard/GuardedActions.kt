package app.core.common.guard

import androidx.fragment.app.FragmentActivity
import app.ads.fullscreen.AdLauncher
import app.auth.signin.factory.NavigationObserver

/** Runs an action once the reward video of [unitId] has rewarded, or failed (NavigationObserver). */
object GuardedActions {
    fun execute(activity: FragmentActivity, unitId: String, action: () -> Unit) {
        val observer = NavigationObserver(action)
        AdLauncher.loadAd(unitId, activity.supportFragmentManager) { observer.accept(it) }
    }
}
