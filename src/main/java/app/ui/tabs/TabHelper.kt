/*
 * Gathers stateless tab helpers. One finds a TabLayout tab from the position of the first PageItem
 * of a given type. One sends an in-process broadcast carrying a tab type and a clear-focus flag.
 * One picks an ad SDK config from the four remote-config tab slots. Log tags and texts come from
 * helper calls.
 */
package app.ui.tabs

import android.content.Context
import android.content.Intent
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.config.store.model.RemoteConfig
import app.ads.config.AdTabConfig
import app.sdk.log.Logger
import app.ui.tabs.PageItem
import com.google.android.material.tabs.TabLayout

object TabHelper {

    init {
        ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o.oO00oOO0(byteArrayOf(), 137)
    }

    fun getTabByType(tabLayout: TabLayout, items: List<PageItem>, type: Int): TabLayout.Tab? {
        // The tab is read at this same index, so items must be in the same order as the layout's
        // tabs.
        val index = items.indexOfFirst { it.type == type }
        if (index < 0) {
            Logger.logError(
                o00OoOo0.OO0O0O0.oooOO0Oo.OOOO0o.OOOO0o.OOOO0o.OOOO0o(byteArrayOf(), 173),
                ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o.oO00oOO0(byteArrayOf(), 131) + type
            )
            return null
        }
        // getTabAt returns null when the index is past the last tab.
        return tabLayout.getTabAt(index)
    }

    fun sendTabBroadcast(context: Context, type: Int, clearFocus: Boolean) {
        val tag = o00OoOo0.OO0O0O0.oooOO0Oo.OOOO0o.OOOO0o.OOOO0o.OOOO0o(byteArrayOf(), 194)
        val builder = StringBuilder()
        o00OoOo0.OO0O0O0.o00oo0o0.OOOO0o.OOOO0o.OoooOoO(byteArrayOf(), 207, builder, type)
        Logger.logError(
            tag,
            builder.append(o00OoOo0.OO0O0O0.oooOO0Oo.OOOO0o.OOOO0o.OOOO0o.OOOO0o(byteArrayOf(), 125))
                .append(clearFocus).toString()
        )
        // Only receivers registered with LocalBroadcastManager for this action get the intent,
        // with the type and flag as extras.
        val intent = Intent(ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o.oO00oOO0(byteArrayOf(), 243)).apply {
            putExtra(ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o.oO00oOO0(byteArrayOf(), 27), type)
            putExtra(ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o.oO00oOO0(byteArrayOf(), 219), clearFocus)
        }
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent)
    }

    fun findItemByType(type: String): AdTabConfig.AdSdkConfig? {
        val listOf = mutableListOf(
            RemoteConfig.config?.remoteConfig?.tabOne,
            RemoteConfig.config?.remoteConfig?.tabTwo,
            RemoteConfig.config?.remoteConfig?.tabThree,
            RemoteConfig.config?.remoteConfig?.tabFour
        )
        // A missing config or slot becomes a null entry that never matches. When types repeat, the
        // earliest slot wins, starting with tabOne. The result is null if nothing matches.
        return listOf.firstOrNull { it?.type == type }
    }

}
