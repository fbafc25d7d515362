/*
 * Supplies news feed items by requesting native content ads from the Baidu mobads SDK and turning
 * its callback into a coroutine result. loadNews and loadDefaultNews both go through
 * loadNewsFromAd. That method checks the current Settings2 instance for app info and an app id,
 * then builds a CPUAdRequest and starts the load. A CpuAdListener wrapping the continuation
 * delivers the outcome. getChannels returns fixed channel lists for types 2 and 0. cacheNews and
 * getCachedNews share a companion-level map of weak references keyed by channel value, and both do
 * nothing unless Settings2 is active.
 */
package app.news.data.model.impl

import app.client.apiimpl.news.data.model.NewsDataSource
import ads.nativecpu.feed.CpuAdListener
import app.connection.Settings2
import app.ads.model.AdSlot2
import app.ads.model.KeyValuePair
import app.cache2.AppHolder
import app.cache2.PrefsStore
import app.media.model2.Result
import app.util.ByteStringDecoder
import com.baidu.mobads.sdk.api.CPUAdRequest
import com.baidu.mobads.sdk.api.CpuLpFontSize
import com.baidu.mobads.sdk.api.MobadsPermissionSettings
import com.baidu.mobads.sdk.api.NativeCPUManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import shared.ui.display.settings.Appearance
import app.text.StringDecoder
import java.lang.ref.WeakReference
import java.util.UUID
import kotlin.coroutines.suspendCoroutine

/**
 * Callers usually get one lazily created object through the companion's getInstance. The init
 * block sets the SDK permission flags each time an object is constructed, before any request is
 * made.
 */
class BaiduNews : NewsDataSource {
    init {
        MobadsPermissionSettings.setPermissionReadDeviceID(true)
        MobadsPermissionSettings.setPermissionAppList(true)
    }

    /**
     * Runs on Dispatchers.IO and returns a Result with code 1 at the first missing prerequisite:
     * no current settings, no appInfo, or a null or empty appId. Only when all three exist does it
     * suspend until the listener resumes the continuation.
     */
    private suspend fun loadNewsFromAd(channel: KeyValuePair, size: Int): Result<List<AdSlot2>> {
        return withContext(Dispatchers.IO) {
            var temp: Result<List<AdSlot2>>? = null
            val settings = Settings2.holder.instance.current
            if (settings == null) temp = Result(1, ByteStringDecoder.decode(byteArrayOf(), 190))
            else {
                val appInfo = settings.appInfo
                if (appInfo == null) temp = Result(1, StringDecoder.decode(byteArrayOf(), 0x95))
                else {
                    val appId = appInfo.appId
                    if (appId.isNullOrEmpty()) temp = Result(1, ByteStringDecoder.decode(byteArrayOf(), 0xD6))
                    else temp = suspendCoroutine { continuation ->
                        val nativeCpuManager = NativeCPUManager(AppHolder.context, appId, CpuAdListener(channel, ResultConsumer<Any?>(continuation)))
                        // The builder collects the download confirmation policy, the custom user
                        // id and the landing page font size. Its built request is applied to the
                        // manager before loadAd is called, so that request is in place when the
                        // load starts.
                        val requestBuilder = CPUAdRequest.Builder()
                        requestBuilder.setDownloadAppConfirmPolicy(1)
                        val prefsStore = PrefsStore.instance
                        // An empty value from getString3 is the signal to generate a new id in the
                        // block below.
                        var channelCustomId = prefsStore.getString3(ByteStringDecoder.decode(byteArrayOf(), 0xCB))
                        // No stored id yet: derive a 16-character id from a random UUID and persist it
                        if (channelCustomId.isEmpty()) {
                            val uuid = UUID.randomUUID().toString()
                            // substring(0, 16) needs at least 16 characters to remain after the
                            // replace; a UUID string has 36 characters, so the cut keeps its
                            // leading part.
                            channelCustomId = uuid.replace(ByteStringDecoder.decode(byteArrayOf(), 44), "").substring(0, 16)
                            prefsStore.putValue(ByteStringDecoder.decode(byteArrayOf(), 249), channelCustomId)
                        }
                        requestBuilder.setCustomUserId(channelCustomId)
                        val appearance = Appearance.newInstance()
                        // fontSize values 0, 1 and 2 map to REGULAR, LARGE and EXTRA_LARGE. Any
                        // other value, such as 3 or -1, falls back to REGULAR.
                        if (appearance.fontSize == 0) requestBuilder.setLpFontSize(CpuLpFontSize.REGULAR)
                        else if (appearance.fontSize == 1) requestBuilder.setLpFontSize(CpuLpFontSize.LARGE)
                        else if (appearance.fontSize == 2) requestBuilder.setLpFontSize(CpuLpFontSize.EXTRA_LARGE)
                        else requestBuilder.setLpFontSize(CpuLpFontSize.REGULAR)
                        nativeCpuManager.setRequestParameter(requestBuilder.build())
                        // 10000 ms gives the SDK a ten-second limit for the request.
                        nativeCpuManager.setRequestTimeoutMillis(10000)
                        // A channel value that is not an integer, such as "abc" or an empty
                        // string, falls back to class id 1022, while "1001" would be passed as
                        // 1001.
                        val classId = channel.value.toIntOrNull() ?: 1022
                        // The requested count, the class id and true go to the SDK; the suspended
                        // coroutine resumes through the listener's ResultConsumer, which holds the
                        // continuation.
                        nativeCpuManager.loadAd(size, classId, true)
                    }
                }
            }
            // Makes sure a non-null Result with code 1 is returned if no branch produced one.
            if (temp == null) temp = Result(1, StringDecoder.decode(byteArrayOf(), 0x45))
            return@withContext temp
        }
    }

    override suspend fun loadNews(channel: KeyValuePair, size: Int): Result<List<AdSlot2>> {
        return loadNewsFromAd(channel, size)
    }

    /**
     * Uses the companion's defaultKey as the channel, so its value picks the class id the same way
     * a caller's channel would.
     */
    override suspend fun loadDefaultNews(size: Int): Result<List<AdSlot2>> {
        return loadNewsFromAd(defaultKey, size)
    }

    /**
     * Returns null when settings are inactive, when nothing was stored for channel.value, or when
     * the weakly held list has already been collected.
     */
    override suspend fun getCachedNews(channel: KeyValuePair): List<AdSlot2>? {
        if (!Settings2.holder.instance.isActive)
            return null
        val children = newsCache[channel.value]
        return children?.get()
    }

    /**
     * Any type other than 2 or 0 leaves the list empty but still returns code 0 with that empty
     * list.
     */
    override suspend fun getChannels(type: Int): Result<List<KeyValuePair>> {
        val channelList = mutableListOf<KeyValuePair>()
        when (type) {
            2 -> {
                channelList.add(KeyValuePair(ByteStringDecoder.decode(byteArrayOf(), 119), StringDecoder.decode(byteArrayOf(), 33)))
                channelList.add(KeyValuePair(ByteStringDecoder.decode(byteArrayOf(), 137), ByteStringDecoder.decode(byteArrayOf(), 55)))
                channelList.add(KeyValuePair(StringDecoder.decode(byteArrayOf(), 77), ByteStringDecoder.decode(byteArrayOf(), 125)))
                channelList.add(KeyValuePair(ByteStringDecoder.decode(byteArrayOf(), 65), StringDecoder.decode(byteArrayOf(), 102)))
                channelList.add(KeyValuePair(ByteStringDecoder.decode(byteArrayOf(), 220), ByteStringDecoder.decode(byteArrayOf(), 106)))
                channelList.add(KeyValuePair(ByteStringDecoder.decode(byteArrayOf(), 71), ByteStringDecoder.decode(byteArrayOf(), 245)))
                channelList.add(KeyValuePair(ByteStringDecoder.decode(byteArrayOf(), 143), StringDecoder.decode(byteArrayOf(), 98)))
                channelList.add(KeyValuePair(ByteStringDecoder.decode(byteArrayOf(), 127), StringDecoder.decode(byteArrayOf(), 16)))
            }
            0 -> {
                channelList.add(KeyValuePair(ByteStringDecoder.decode(byteArrayOf(), 63), StringDecoder.decode(byteArrayOf(), 62)))
                channelList.add(KeyValuePair(ByteStringDecoder.decode(byteArrayOf(), 200), ByteStringDecoder.decode(byteArrayOf(), 168)))
                channelList.add(KeyValuePair(ByteStringDecoder.decode(byteArrayOf(), 239), StringDecoder.decode(byteArrayOf(), 235)))
                channelList.add(KeyValuePair(StringDecoder.decode(byteArrayOf(), 126), ByteStringDecoder.decode(byteArrayOf(), 151)))
                channelList.add(KeyValuePair(StringDecoder.decode(byteArrayOf(), 53), ByteStringDecoder.decode(byteArrayOf(), 193)))
                channelList.add(KeyValuePair(ByteStringDecoder.decode(byteArrayOf(), 158), ByteStringDecoder.decode(byteArrayOf(), 222)))
                channelList.add(KeyValuePair(StringDecoder.decode(byteArrayOf(), 122), ByteStringDecoder.decode(byteArrayOf(), 47)))
                channelList.add(KeyValuePair(StringDecoder.decode(byteArrayOf(), 79), StringDecoder.decode(byteArrayOf(), 130)))
                channelList.add(KeyValuePair(StringDecoder.decode(byteArrayOf(), 95), ByteStringDecoder.decode(byteArrayOf(), 76)))
                channelList.add(KeyValuePair(ByteStringDecoder.decode(byteArrayOf(), 56), StringDecoder.decode(byteArrayOf(), 112)))
                channelList.add(KeyValuePair(StringDecoder.decode(byteArrayOf(), 169), StringDecoder.decode(byteArrayOf(), 69)))
                channelList.add(KeyValuePair(StringDecoder.decode(byteArrayOf(), 148), StringDecoder.decode(byteArrayOf(), 220)))
            }
        }
        return Result(0, StringDecoder.decode(byteArrayOf(), 0x17), channelList)
    }

    /**
     * Stores only a WeakReference, so the list can be read back only while something else holds it
     * strongly. A later call for the same channel value replaces the earlier entry. Returns false
     * when settings are inactive or when news is null.
     */
    override suspend fun cacheNews(channel: KeyValuePair, news: List<AdSlot2>?): Boolean {
        if (!Settings2.holder.instance.isActive)
            return false
        if (news != null) {
            newsCache[channel.value] = WeakReference(news)
            return true
        }
        return false
    }

    companion object {
        /**
         * lazy uses synchronized initialization by default, so concurrent first calls to
         * getInstance share one BaiduNews.
         */
        val instanceLazy = lazy { BaiduNews() }

        fun getInstance(): BaiduNews = instanceLazy.value
        private val defaultKey = KeyValuePair(StringDecoder.decode(byteArrayOf(), 0x3F), StringDecoder.decode(byteArrayOf(), 0xA1))
        /**
         * Keyed by KeyValuePair.value, so channels with equal values share one entry.
         */
        private val newsCache = HashMap<String, WeakReference<List<AdSlot2>>>()

        init {
            ByteStringDecoder.decode(byteArrayOf(), 50)
        }
    }
}
