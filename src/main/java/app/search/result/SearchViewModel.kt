/*
 * Supplies the search screen with trending hotwords and opens search results. fetchHotwords reads
 * a cached JSON list from HotspotService on its dispatcher, calls the hotspot API when the cache
 * is missing or stale, saves a non-empty fetched list under the same key, and falls back to the
 * cache when the fetch yields nothing. The hotword value is derived from whatever hotwordList
 * holds. openSearchResult records the keyword in searchText, logs an event, and shows a
 * SearchResultFragment carrying the keyword in its arguments.
 */
package app.search.result

import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.viewModelScope
import app.common.base.data.Resource
import app.common.base.data.ResourceLiveData
import app.common.base.mvvm.viewmodel.BaseViewModel
import app.common.base.ui.BaseActivity
import app.common.log.core.AppLog
import app.hotspot.history.HotspotService
import app.logging.AppLogger
import app.hotspot.api.HotWord
import app.hotspot.api.HotspotApiProvider
import app.search.SearchingActivity
import app.util.json.JsonUtils
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx3.awaitFirst
import kotlinx.coroutines.withContext
import java.util.concurrent.TimeUnit
import kotlin.math.abs

class SearchViewModel : BaseViewModel() {

    val hotwordList = ResourceLiveData<List<HotwordItem>>()

    // First hotword of a successful, non-empty list; an empty item otherwise
    val hotword: LiveData<Resource<HotwordItem>> = Transformations.map(hotwordList) { resource ->
        when {
            resource == null -> Resource.Error("", HotwordItem())
            resource.isSuccess() && !resource.data.isNullOrEmpty() -> Resource.Success(resource.data!!.first())
            resource.isLoading() -> Resource.Loading(HotwordItem())
            else -> Resource.Error("", HotwordItem())
        }
    }

    val searchText = MutableLiveData<CharSequence>()

    suspend fun fetchHotwords(): List<HotwordItem> {
        // The same key is used both to read the cache and to save a fetched list, so the two steps
        // share one entry.
        val key = ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o.oO00oOO0(byteArrayOf(), 116)
        val history = withContext(HotspotService.service.value.dispatcher) {
            HotspotService.service.value.hotspotCache(key)
        }
        var cacheList: List<HotWord>? = null
        // Starts true so that a missing cache always triggers a fetch; because of abs, a cache
        // time more than an hour in the future also counts as stale, e.g. 90 minutes gives
        // 5,400,000 ms > 3,600,000 ms.
        var validate = true
        history?.apply {
            cacheList = JsonUtils.fromJsonList(json, HotWord::class.java)
            // The cached list is refreshed once it is older than one hour
            validate = abs(System.currentTimeMillis() - time) > TimeUnit.HOURS.toMillis(1)
        }

        var hotWords = cacheList
        if (validate) {
            hotWords = run {
                val topWords = try {
                    // awaitFirst suspends until the observable emits; any exception is logged and
                    // turned into an empty list, which then triggers the cache fallback.
                    HotspotApiProvider.api.value.fetchHotspots().awaitFirst().data?.topWords
                } catch (e: Exception) {
                    logger().e(e, o00OoOo0.OO0O0O0.oooOO0Oo.OOOO0o.OOOO0o.OOOO0o.OOOO0o(byteArrayOf(), 225))
                    return@run emptyList<HotWord>()
                }
                if (topWords.isNullOrEmpty()) {
                    logger().i(o00OoOo0.OO0O0O0.oooOO0Oo.OOOO0o.OOOO0o.OOOO0o.OOOO0o(byteArrayOf(), 167))
                    emptyList()
                } else {
                    // The save is launched in viewModelScope, so this method returns without
                    // waiting for it, and the write is cancelled if the scope ends first.
                    viewModelScope.launch {
                        val json = JsonUtils.getGson().toJson(topWords)
                        withContext(HotspotService.service.value.dispatcher) {
                            HotspotService.service.value.saveHistory(key, json)
                        }
                    }
                    topWords
                }
            }
            // Fall back to the cached list when nothing new was fetched
            if (hotWords.isNullOrEmpty()) {
                hotWords = cacheList
            }
        }

        // Only keywords are kept; with no cache and no fetched words the result is an empty list.
        return hotWords?.map { HotwordItem(keyword = it.keyword) } ?: emptyList()
    }

    fun logger(): AppLog.Printer {
        return AppLog.tag(o00OoOo0.OO0O0O0.oooOO0Oo.OOOO0o.OOOO0o.OOOO0o.OOOO0o(byteArrayOf(), 137))
    }

    fun openSearchResult(keyword: String, activity: BaseActivity) {
        searchText.value = keyword
        (activity as SearchingActivity?)?.let { host ->
            val value = keyword.takeIf { it.isNotEmpty() }
                ?: ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o.oO00oOO0(byteArrayOf(), 0)
            val ev = o00OoOo0.OO0O0O0.o00oo0o0.OOOO0o.OOOO0o.oOOoOoOo(byteArrayOf(), 167, value)
            ev[o00OoOo0.OO0O0O0.oooOO0Oo.OOOO0o.OOOO0o.OOOO0o.OOOO0o(byteArrayOf(), 138)] = value
            AppLogger.logEventWithParams(ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o.oO00oOO0(byteArrayOf(), 165), ev)
            // The params map is cleared only after logEventWithParams has used it.
            ev.clear()

            val fragment = SearchResultFragment().apply {
                arguments = Bundle().apply {
                    putString(o00OoOo0.OO0O0O0.oooOO0Oo.OOOO0o.OOOO0o.OOOO0o.OOOO0o(byteArrayOf(), 231), keyword)
                }
            }
            host.showFragment(fragment)
        }
    }

    companion object {
        init {
            // Result is unused; the call is kept for its side effects
            ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o.oO00oOO0(byteArrayOf(), 214)
        }
    }

}
