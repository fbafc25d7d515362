/*
 * Reacts to tab changes on the camera home fragment. A selection records the tab's position on the
 * host, stores a string built from that position and the tab's tag, shows a debug toast, logs an
 * event with the tag, and then styles the tab as selected. Unselection restyles the tab as
 * unselected, and reselection does nothing.
 */
package app.fenriza.result2

import app.cache.storage.StoreAccess
import app.logging.AppLogger
import app.share.prefs.ToastHelper
import app.util.ByteStringDecoder
import com.google.android.material.tabs.TabLayout
import app.text.StringDecoder

internal class TabSelectionListener(
    private val host: CameraHomeFragment
) : TabLayout.OnTabSelectedListener {

    override fun onTabSelected(tab: TabLayout.Tab?) {
        // Saved first because the stored string below reads the position back from the host.
        host.selectedTab = tab?.position!!

        StoreAccess
            .getStore()
            .put(
                ByteStringDecoder.decode(byteArrayOf(), 164) +
                        host.selectedTab +
                        ByteStringDecoder.decode(byteArrayOf(), 249) +
                        tab?.tag
            )

        ToastHelper.showDebug()

        AppLogger.logEventWithParams(
            ByteStringDecoder.decode(byteArrayOf(), 236),
            mapOf(
                StringDecoder.decode(byteArrayOf(), 158) to
                        "${tab?.tag}"
            )
        )

        host.updateTabStyle(tab, true)
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {
        host.updateTabStyle(
            tab,
            false
        )
    }

    override fun onTabReselected(
        tab: TabLayout.Tab?
    ) = Unit
}
