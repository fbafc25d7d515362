/*
 * AdCache keeps per-key lists of cached ad entries, skipping locked ones and picking the one with
 * the highest priority. When the cache has nothing to offer, it asks the SDK for a ready
 * parameter, wraps it in a new CacheEntry and stores it for later calls. getReadyCount first
 * purges and releases expired entries, then adds the SDK's readiness (0 or 1) to the unlocked
 * count. A single shared instance is created lazily through the companion object.
 */
package app.ads.cache

import app.ads.common.loader.log.log
import app.log.level.LogLevel
import ads.loader.view.RequestBuilder
import app.schema.registry.Entry
import app.schema.registry.EntryList
import app.ad.media.video.ActionKind
import app.ad.media.video.CacheEntry
import app.config.StateTransitions
import app.support.lazy.LazyFactory
import app.sdk.bridge.api.AdSdk
import app.strings.builder.codec.StringAppender
import app.text.StringDecoder
import app.strings.StringCipher

class AdCache {
    // Map广告key到广告entry
    val entriesByKey: MutableMap<String, MutableList<CacheEntry>> = mutableMapOf()
    // 添加广告项到缓存
    fun addEntry(adKey: String, cacheEntry: CacheEntry) {
        // getOrPut creates the list the first time a key is seen, and duplicates are simply
        // appended.
        entriesByKey.getOrPut(adKey) { mutableListOf() }.add(cacheEntry)
    }
    // 获取未锁定的广告条目
    fun getUnlockedEntries(adKey: String): List<CacheEntry>? {
        // This returns null when the key was never added, but an empty list when every entry is
        // locked.
        return entriesByKey[adKey]?.filter { entry ->
            entry.props.getInt("lockStatus") != 1 // lockStatus为1表示锁定
        }
    }
    // 获取最佳广告实体
    fun getBestEntry(entry: Entry): CacheEntry? {
        // tryHandle decides two things: whether the cache is searched and whether dispatchState
        // runs. The SDK fallback below happens either way.
        val shouldDispatch = StateTransitions.tryHandle(entry)

        // 从缓存中获取最佳项（仅当 shouldDispatch 为 true 时）
        var bestEntry = if (shouldDispatch) {
            // Among equal priorities, maxByOrNull keeps the first one, so priorities 3, 5, 5
            // return the first entry with 5.
            getUnlockedEntries(entry.value)
                ?.maxByOrNull { it.priority }
        } else {
            null
        }

        if (bestEntry == null) {
            // The SDK is queried with entry.key, while the cache is keyed by entry.value.
            val sdkInfo = AdSdk.getInstance().getReadyParam(entry.key)
            LogLevel.INFO.log(
                StringDecoder.decode(byteArrayOf(), 132),
                StringDecoder.decode(byteArrayOf(), 86) + sdkInfo
            )

            if (sdkInfo != null) {
                if (shouldDispatch) {
                    StateTransitions.dispatchState(sdkInfo, ActionKind.STAGE_AVAILABLE)
                }
                // The new entry is stored, so the next call finds it in the cache instead of
                // asking the SDK again.
                bestEntry = CacheEntry(entry, sdkInfo)
                addEntry(entry.value, bestEntry)
            }
        }

        return bestEntry
    }
    /**
     * If the SDK instance is ready and two unlocked entries remain, this returns 1 + 2 = 3.
     */
    fun getReadyCount(adEntry: Entry): Int {
        // 检查广告实例是否准备好
        val adInstanceReady = if (AdSdk.getInstance().isADReady(adEntry.key)) {
            1
        } else {
            0
        }

        // 清除过期的缓存项
        entriesByKey[adEntry.value]?.removeAll { cacheEntry ->
            val shouldRemove = cacheEntry.props.isExpired
            // Each expired entry is logged and released before removeAll drops it from the list.
            if (shouldRemove) {
                val removeTag = StringCipher.decrypt(byteArrayOf(), 163)
                val removeMessage = StringBuilder()
                StringAppender.appendDecodedString(byteArrayOf(), 161, removeMessage, adEntry.value)
                LogLevel.INFO.log(
                    removeTag,
                    removeMessage.append(StringDecoder.decode(byteArrayOf(), 138)).append(cacheEntry.priority).toString()
                )
                cacheEntry.release()
            }
            shouldRemove
        }

        // 获取未被锁定的缓存数量
        val unlockedCount = getUnlockedEntries(adEntry.value)?.size ?: 0

        val countTag = StringDecoder.decode(byteArrayOf(), 55)
        val countMessage = StringBuilder()
        StringAppender.appendDecodedInt(byteArrayOf(), 36, countMessage, adInstanceReady)
        LogLevel.INFO.log(
            countTag,
            countMessage.append(StringCipher.decrypt(byteArrayOf(), 247)).append(unlockedCount).toString()
        )
        return adInstanceReady + unlockedCount
    }



    /**
     * AdCache 类的伴生对象，用于管理 AdCache 实例。
     */
    companion object {
        // 使用 LazyFactory.create 方法延迟初始化 AdCache 实例
        private val instanceLazy = LazyFactory.create { AdCache() }

        // 类加载时调用一次解码，结果未使用
        init {
            StringDecoder.decode(byteArrayOf(), 110)
        }

        // 获取 AdCache 实例的属性
        val instance: AdCache
            get() = instanceLazy.value
    }

    /**
     * 根据策略获取广告实体列表。
     * @param array 广告实体列表
     * @param policy 广告策略（1: 值，2: 标签，其他: 名称）
     * @return 广告实体列表
     */
    fun getEntries(array: EntryList, policy: Int): List<Entry>? {
        // 根据策略获取请求键数组
        val requestKeys = when (policy) {
            // Policy 1 uses values, 2 uses tags, and any other number uses names.
            1 -> RequestBuilder.getInstance().values
            2 -> RequestBuilder.getInstance().tags
            else -> RequestBuilder.getInstance().names
        }

        // 检查键数组是否为空
        if (requestKeys.isEmpty()) return null

        // 获取广告实体列表
        val result = ArrayList<Entry>()
        // Keys that findEntry cannot resolve are skipped, so the result may be empty but is never
        // null here.
        for (key in requestKeys) {
            array.findEntry(key, policy)?.let {
                result.add(it)
            }
        }
        return result
    }

}
