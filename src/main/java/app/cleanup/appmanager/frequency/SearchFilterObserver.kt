/*
 * On each query change, filters the view model's selected items by a case-insensitive title
 * substring and passes the result to applyItems. No items give an empty set, and an empty query
 * passes the full list through.
 */
package app.cleanup.appmanager.frequency

import androidx.lifecycle.Observer
import app.cache.entry2.CacheEntry
import java.util.LinkedHashSet
import java.util.Locale

internal class SearchFilterObserver(private val owner: UseFrequencyFragment) : Observer<String?> {
    override fun onChanged(query: String?) {
        val value = owner.viewModel.selectedItems.value
        val filtered = LinkedHashSet<CacheEntry>()
        if (value.isNullOrEmpty()) owner.applyItems(filtered)
        else if (query.isNullOrEmpty()) owner.applyItems(value)
        else {
            // The query 'Ma' becomes 'ma' and keeps the title 'Maps'. The LinkedHashSet keeps the
            // list order.
            val q = query.lowercase(Locale.CHINA)
            value.forEach { item ->
                if (item.title.lowercase(Locale.CHINA).contains(q)) filtered.add(item)
            }
            owner.applyItems(filtered)
        }
    }
}
