/*
 * Reacts to tab changes on the main wallpaper screen. A selected tab is logged with its position
 * and text, reported as a named event carrying its text, and restyled as selected; an unselected
 * tab is restyled as unselected.
 */
package app.player.ui

import app.cache.storage.StoreAccess
import app.logging.AppLogger
import app.support.lazy.LazyFactory
import com.google.android.material.tabs.TabLayout

class TabSelectionListener(private val host: WallpaperMainFragment) : TabLayout.OnTabSelectedListener {

    override fun onTabSelected(tab: TabLayout.Tab?) {
        StoreAccess.store.logEvent(
            "${ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o.oO00oOO0(byteArrayOf(), 172)}${tab?.position}" +
                    "${ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o.oO00oOO0(byteArrayOf(), 80)}${tab?.text}"
        )
        AppLogger.log(ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o.oO00oOO0(byteArrayOf(), 213))
        // The event is sent only for a non-null tab, while the log lines and updateTabStyle still
        // run with null.
        tab?.let {
            AppLogger.logEventWithParams(
                name = o00OoOo0.OO0O0O0.oooOO0Oo.OOOO0o.OOOO0o.OOOO0o.OOOO0o(byteArrayOf(), 191),
                params = LazyFactory.mapOf(
                    Pair(
                        ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o.oO00oOO0(byteArrayOf(), 68),
                        it.text.toString()
                    )
                )
            )
        }
        host.updateTabStyle(tab, true)
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {
        host.updateTabStyle(tab, false)
    }

    /**
     * Reselecting does nothing, so the style set on selection stays.
     */
    override fun onTabReselected(tab: TabLayout.Tab?) {}
}
