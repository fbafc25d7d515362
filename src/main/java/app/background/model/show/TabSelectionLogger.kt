package app.background.model.show

import app.logging.AppLogger
import app.share.prefs.ToastHelper
import app.cache.storage.StoreAccess
import app.text.StringDecoder
import com.google.android.material.tabs.TabLayout
import ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o

class TabSelectionLogger : TabLayout.o00oo0o0 {
    override fun o0oo00Oo(tab: TabLayout.oOo00oO0?) {
        StoreAccess.getStore().logEvent(OOOO0o.oO00oOO0(byteArrayOf(), 136) + tab?.o00oo0o0 + StringDecoder.decode(byteArrayOf(), 13) + tab?.o0oo00Oo.toString() )
        ToastHelper.showDebug()
        if (tab != null) {
            AppLogger.trackEvent(
                StringDecoder.decode(byteArrayOf(), 160),
                mapOf(OOOO0o.oO00oOO0(byteArrayOf(), 208) to tab.o0oo00Oo.toString())
            )
        }
    }

    override fun oooOO0Oo(tab: TabLayout.oOo00oO0?) {}

    override fun OOOO0o(tab: TabLayout.oOo00oO0?) {}
}
