/*
 * Reacts only to tab selection, logging the tab's text and position to the store, showing a debug
 * toast and tracking an event carrying the position.
 */
package app.background.model.show

import app.logging.AppLogger
import app.share.prefs.ToastHelper
import app.cache.storage.StoreAccess
import app.text.StringDecoder
import com.google.android.material.tabs.TabLayout
import ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o

class TabSelectionLogger : TabLayout.OnTabSelectedListener {
    override fun onTabSelected(tab: TabLayout.Tab?) {
        StoreAccess.getStore().log(OOOO0o.oO00oOO0(byteArrayOf(), 136) + tab?.text + StringDecoder.decode(byteArrayOf(), 13) + tab?.position.toString() )
        ToastHelper.showDebug()
        // The store log above tolerates a null tab, but the tracked event needs a real position,
        // so it is sent only for non-null tabs.
        if (tab != null) {
            AppLogger.trackEvent(
                StringDecoder.decode(byteArrayOf(), 160),
                mapOf(OOOO0o.oO00oOO0(byteArrayOf(), 208) to tab.position.toString())
            )
        }
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {}

    override fun onTabReselected(tab: TabLayout.Tab?) {}
}
