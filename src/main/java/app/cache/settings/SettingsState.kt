package app.cache.settings

import app.cache.entry2.CacheEntry
import app.cache.pages.AppManagerAdapter
import support.lifecycle.CountdownScope
import support.lifecycle.ViewModel
import java.math.BigDecimal

class SettingsState : ViewModel() {
    var totalSize = CountdownScope(BigDecimal(0L))
    var title = CountdownScope("")
    var loading = CountdownScope(false)
    var selectedItems = CountdownScope<MutableSet<CacheEntry>>(LinkedHashSet())
    var query = CountdownScope("")
    var pages: MutableMap<Int, AppManagerAdapter> = LinkedHashMap()
    val namedFlags: MutableMap<String, Boolean> = LinkedHashMap()

    val checkedStates: MutableMap<Int, Boolean> = LinkedHashMap()
    var checkedStatesObservable = CountdownScope<Map<Int, Boolean>>(LinkedHashMap())

    fun setPageChecked(position: Int, checked: Boolean) {
        checkedStates[position] = checked
        checkedStatesObservable.setValue(checkedStates)
    }
}
