/*
 * Loads a batch of native content ads through the Baidu CPU SDK as a suspending call. loadAd
 * suspends the coroutine and creates a NativeCPUManager whose listener gets the caller's pair and
 * a consumer wrapping the continuation. It then fills a CPUAdRequest with a stored custom user id,
 * the list scene, optional keywords, an extra and the landing-page font size, and starts the load.
 * The coroutine resumes when the listener passes a result to that consumer. The companion holds
 * two preset key/value pairs and a lazily created shared instance.
 */
package app.news.data.model.impl

import ads.nativecpu.feed.CpuAds
import app.ads.config.AdSettings
import app.ads.model.AdSlot2
import app.ads.model.KeyValuePair
import app.cache2.AppHolder
import app.cache2.PrefsStore
import app.connection.Settings2
import app.media.model2.Result
import app.util.text.codec.strings.TextDecoder
import app.text.StringDecoder
import com.baidu.mobads.sdk.api.CPUAdRequest
import com.baidu.mobads.sdk.api.CpuLpFontSize
import com.baidu.mobads.sdk.api.NativeCPUManager
import java.util.Objects
import java.util.UUID
import kotlin.coroutines.suspendCoroutine

class CpuAdLoader {

    companion object AdContextHolder {
        val encodedPairA = KeyValuePair(
            StringDecoder.decode(byteArrayOf(), 159),
            StringDecoder.decode(byteArrayOf(), 196)
        )
        val encodedValue = KeyValuePair(
            TextDecoder.decode(byteArrayOf(), 11),
            StringDecoder.decode(byteArrayOf(), 110)
        )

        /**
         * The instance is built on the first read of instanceLazy.value; Kotlin's default lazy is
         * synchronized, so concurrent first reads build one instance.
         */
        val instanceLazy = lazy { CpuAdLoader() }

        init {
            StringDecoder.decode(byteArrayOf(), 24)
        }
    }

    suspend fun loadAd(
        count: Int,
        placementId: String,
        pair: KeyValuePair,
        listScene: Int,
        keywords: String?
    ): Result<List<AdSlot2>>? = suspendCoroutine { continuation ->

        lateinit var manager: NativeCPUManager

        // The consumer is the only link back to the suspended caller, so loadAd returns only once
        // the listener hands it a value.
        val listener = CpuAds.CpuAdListener(pair, ResultConsumer<Any?>(continuation))
        manager = NativeCPUManager(AppHolder.getContext(), placementId, listener)

        val builder = CPUAdRequest.Builder()

        builder.setDownloadAppConfirmPolicy(1)

        // Generate and persist a custom user id on first use
        val prefs = PrefsStore
        // If no id is stored, one is derived from a random UUID: a decoded substring is stripped
        // and the first 16 characters are kept; substring throws if fewer than 16 remain.
        var uid = prefs.getString3(TextDecoder.decode(byteArrayOf(), 147))
        if (uid.isEmpty()) {
            val fg = UUID.randomUUID().toString()
            uid = fg.replace(StringDecoder.decode(byteArrayOf(), 93), "").substring(0, 16)
            prefs.putValue(StringDecoder.decode(byteArrayOf(), 125), uid)
        }

        builder.setCustomUserId(uid)

        builder.setListScene(listScene)

        if (!keywords.isNullOrEmpty()) {
            builder.setKeyWords(keywords)
        }

        builder.addExtra(TextDecoder.decode(byteArrayOf(), 196), TextDecoder.decode(byteArrayOf(), 130))

        Objects.requireNonNull(AdSettings.getInstance())
        // Map the app's font size level to the landing page font size
        builder.setLpFontSize(when (Settings2.getInstance().getFontSizeLevel()) {
            0 -> CpuLpFontSize.REGULAR
            1 -> CpuLpFontSize.LARGE
            2 -> CpuLpFontSize.EXTRA_LARGE
            else -> CpuLpFontSize.REGULAR
        })

        manager.setRequestParameter(builder.build())
        // 10000 ms gives the SDK a 10-second request timeout.
        manager.setRequestTimeoutMillis(10000)
        // The ad type comes from pair.value parsed as an Int, so a value of "abc" or null-free
        // non-numeric text falls back to 1022.
        manager.loadAd(count, pair.value.toIntOrNull() ?: 1022, true)
    }
}
