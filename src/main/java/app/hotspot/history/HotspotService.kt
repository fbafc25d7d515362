package app.hotspot.history

import android.content.Context
import app.core.di.AppComponentHolder
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/**
 * The search's store of fetched hot words (SearchViewModel's HotspotService: the API's service of
 * the same name is app.hotspot.api's): the last list under a key as JSON, with the time it came.
 */
object HotspotService {
    @JvmField
    val service: Lazy<HotspotHistoryStore> = lazy { HotspotHistoryStore() }
}

class HotspotHistory(val json: String, val time: Long)

class HotspotHistoryStore {

    /** Where the store is read and written. */
    val dispatcher: CoroutineDispatcher = Dispatchers.IO

    private fun prefs() = AppComponentHolder.baseAppComponent.context()
        .getSharedPreferences("hotspot_history", Context.MODE_PRIVATE)

    fun hotspotCache(key: String): HotspotHistory? {
        val prefs = prefs()
        val json = prefs.getString(key + "#json", null) ?: return null
        return HotspotHistory(json, prefs.getLong(key + "#time", 0L))
    }

    fun saveHistory(key: String, json: String) {
        prefs().edit().putString(key + "#json", json).putLong(key + "#time", System.currentTimeMillis()).apply()
    }
}
