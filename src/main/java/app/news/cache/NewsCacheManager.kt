/*
 * Refreshes a user's tab list and the news for the first tab through NewsLoadManager's data
 * source, and keeps both in memory in one shared instance. load runs refresh on the main
 * dispatcher and passes its Boolean result to the optional callback. refresh uses the user id and
 * a stored timestamp to decide whether to reload. It then calls cacheTab before cache, because
 * cache needs the first tab. lastKey, tabNews, cachedNews and lastTabId are state that these
 * methods share, reading and writing them.
 */
package app.news.cache

import app.cache2.PrefsStore
import app.connection.LabelProvider
import app.connection.Settings2
import app.ads.model.AdSlot2
import app.ads.model.KeyValuePair
import app.log.TagLogger
import app.media.model2.ValueConsumer
import java.util.Date
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class NewsCacheManager private constructor() {
    companion object {
        /**
         * Created lazily on first access, so every caller shares the same fields.
         */
        @get:JvmName("instanceValue") val instance:NewsCacheManager by lazy { NewsCacheManager() }

        fun getInstance():NewsCacheManager = instance
    }

    /**
     * Set to true at the start of refresh and to false at its end; load checks it to skip a call
     * while a refresh is running.
     */
    private val loading: AtomicBoolean = AtomicBoolean(false)
    var lastKey: String = ""
    var tabNews: List<KeyValuePair>? = null
    var lastTabId:String? = null
    var cachedNews:List<AdSlot2>? = null

    /**
     * Returns at once, without calling the callback, while a refresh is under way.
     */
    fun load(callback: ValueConsumer<Boolean>?) {
        if (loading.get()) {
            TagLogger.logInfo(LabelProvider.instance,
                ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o.oO00oOO0(byteArrayOf(), 174),
                ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o.oO00oOO0(byteArrayOf(), 63))
            return
        }
        GlobalScope.launch(Dispatchers.Main) {
            val result = refresh()
            callback?.accept(result)
        }
    }

    /**
     * Returns true only when tabs and non-empty news were loaded; a skip within the period returns
     * false.
     */
    private suspend fun refresh(): Boolean {
        TagLogger.logInfo(LabelProvider.instance,
            o00OoOo0.OO0O0O0.oooOO0Oo.OOOO0o.OOOO0o.OOOO0o(byteArrayOf(), 168),
            o00OoOo0.OO0O0O0.oooOO0Oo.OOOO0o.OOOO0o.OOOO0o(byteArrayOf(), 231))
        loading.set(true)
        val key = NewsLoadManager.dataSource.getUserId()
        val now = Date().time
        // Reads 0 when nothing is stored, so delta becomes the whole current epoch time.
        val last = PrefsStore.instance.getLong(o00OoOo0.OO0O0O0.oooOO0Oo.OOOO0o.OOOO0o.OOOO0o(byteArrayOf(), 161), 0L)
        // Example: a timestamp saved 2000 ms ago with a 5000 ms period gives a delta of 2000,
        // which is under the period, so an unchanged key skips the reload.
        val delta = now - last
        val period = Settings2.holder.current.timeoutMillis
        var result = false
        // The same key within the cache period needs no reload
        if (key == lastKey && delta < period) {
            val message = o00OoOo0.OO0O0O0.o00oo0o0.OOOO0o.OOOO0o.oOOOOooO(byteArrayOf(), 192,
                StringBuilder()
                    .append(o00OoOo0.OO0O0O0.oooOO0Oo.OOOO0o.OOOO0o.OOOO0o(byteArrayOf(), 32)).append(delta)
                    .append(ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o.oO00oOO0(byteArrayOf(), 225))
                    .append(period))
            TagLogger.logWarn(LabelProvider.instance,
                ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o.oO00oOO0(byteArrayOf(), 80), message)
        } else {
            // A new key or a period that is over: the tabs and news held in memory are stale, not reused
            tabNews = null
            cachedNews = null
            val once = cacheTab(key)
            if (once.isNullOrEmpty()) {
                TagLogger.logWarn(LabelProvider.instance,
                    ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o.oO00oOO0(byteArrayOf(), 64),
                    o00OoOo0.OO0O0O0.oooOO0Oo.OOOO0o.OOOO0o.OOOO0o(byteArrayOf(), 136))
            } else {
                // Only the first tab in the list is used to load news.
                val news = cache(key, once[0])
                if (news?.isNotEmpty() == true) {
                    // lastKey and the timestamp are stored only on success, so a failed run is
                    // tried again on the next call whatever the period.
                    lastKey = key
                    PrefsStore.instance.putLong(ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o.oO00oOO0(byteArrayOf(), 255), Date().time)
                    result = true
                }
            }
        }
        // Reset after both branches so that the next load can run.
        loading.set(false)
        TagLogger.logInfo(LabelProvider.instance,
            o00OoOo0.OO0O0O0.oooOO0Oo.OOOO0o.OOOO0o.OOOO0o(byteArrayOf(), 99),
            o00OoOo0.OO0O0O0.oooOO0Oo.OOOO0o.OOOO0o.OOOO0o(byteArrayOf(), 114) + result)
        return result
    }

    /**
     * Returns the held list when the key matches lastKey and news is held. Otherwise it calls
     * loadNews with the tab and 1, and keeps the list and the tab's value only when the list is
     * non-empty.
     */
    private suspend fun cache(key:String, address:KeyValuePair?): List<AdSlot2>?{
        if (key == lastKey && cachedNews != null){
            return cachedNews
        }
        val result = NewsLoadManager.dataSource.loadNews(address, 1)
        if (result.value?.isNotEmpty() == true){
            lastTabId = address?.value
            cachedNews = result.value
        }
        return result.value
    }

    private suspend fun cacheTab(key:String): List<KeyValuePair>? {
        // A different key sets aside the held tabs and forces loadTabs; an empty result is
        // returned but not kept.
        val once = if (key != lastKey) null else tabNews
        if (once != null){
            return once
        }
        val result = NewsLoadManager.dataSource.repository.loadTabs(0)
        if (result.value?.isNotEmpty() == true){
            this.tabNews = result.value
        }
        return result.value
    }
}
