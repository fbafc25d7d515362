/*
 * Holds screen state for the cache pages in observable CountdownScope holders plus plain maps. The
 * maps keep flags per entry key, checked state per page position and an adapter per page.
 * setPageChecked writes the plain map first and then republishes it.
 */
package app.cache.settings

import app.cache.entry2.CacheEntry
import app.cache.pages.AppManagerAdapter
import shared.state.CountdownScope
import androidx.lifecycle.ViewModel
import java.math.BigDecimal

class SettingsState : ViewModel() {
    var totalSize = CountdownScope(BigDecimal(0L))
    var title = CountdownScope("")
    var loading = CountdownScope(false)
    var selectedItems = CountdownScope<MutableSet<CacheEntry>>(LinkedHashSet())
    var query = CountdownScope("")
    var pages: MutableMap<Int, AppManagerAdapter> = LinkedHashMap()
    /**
     * Keyed by CacheEntry.key, and CheckChangeListener writes each checkbox change here.
     */
    val namedFlags: MutableMap<String, Boolean> = LinkedHashMap()

    val checkedStates: MutableMap<Int, Boolean> = LinkedHashMap()
    var checkedStatesObservable = CountdownScope<Map<Int, Boolean>>(LinkedHashMap())

    fun setPageChecked(position: Int, checked: Boolean) {
        checkedStates[position] = checked
        // The same map object is published each time, so the holder gets the live map rather than
        // a snapshot.
        checkedStatesObservable.setValue(checkedStates)
    }

    // The screens read these values under other names.
    val occupyText get() = selectedItems
    val searchText get() = query
    /**
     * searchKeyword and searchEvents both return title, so a write through either one is seen by
     * both.
     */
    val searchKeyword get() = title
    val searchEvents get() = title
    val resetSearch get() = loading
    val appCheckStates get() = namedFlags
    val statusData get() = checkedStatesObservable
    fun setSortType(position: Int, checked: Boolean) = setPageChecked(position, checked)
    fun setCheckedState(position: Int, checked: Boolean) = setPageChecked(position, checked)
}
