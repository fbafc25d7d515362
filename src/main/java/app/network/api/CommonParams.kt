/*
 * Builds the shared query parameters for API requests and turns them into a signed Base64 string.
 * buildCommonParams gathers key/value pairs from AppBootstrap.deviceInfo, the clock and, once the
 * app has started, a secure system setting. signParams sorts those pairs by key with KeyComparator
 * and joins them through toSortedQuery. It then adds an MD5 signature pair and encodes the result.
 * The list passed to signParams is changed in place, so it should be a fresh one from
 * buildCommonParams.
 */
package app.network.api

import android.provider.Settings
import app.config.store.AppBootstrap
import app.core.di.AppComponentHolder
import app.util.ByteStringDecoder
import app.text.StringDecoder
import okio.ByteString.Companion.encodeUtf8

object CommonParams {

    /**
     * Returns a new mutable list on each call, so a caller can add pairs and sign it without
     * affecting later calls.
     */
    fun buildCommonParams() = mutableListOf<Pair<String, String>>().apply {
        add(StringDecoder.decode(byteArrayOf(), 200) to AppBootstrap.deviceInfo.getAppSecret())
        add(ByteStringDecoder.decode(byteArrayOf(), 17) to AppBootstrap.deviceInfo.getSdkVersion())
        add(StringDecoder.decode(byteArrayOf(), 231) to AppBootstrap.deviceInfo.getAppId())
        add(StringDecoder.decode(byteArrayOf(), 66) to AppBootstrap.deviceInfo.getProjectId())
        add(StringDecoder.decode(byteArrayOf(), 254) to ByteStringDecoder.decode(byteArrayOf(), 89))
        add(StringDecoder.decode(byteArrayOf(), 159) to System.currentTimeMillis().toString())
        add(ByteStringDecoder.decode(byteArrayOf(), 69) to AppBootstrap.deviceInfo.getChannel())
        add(StringDecoder.decode(byteArrayOf(), 81) to AppBootstrap.deviceInfo.getDeviceId())
        add(ByteStringDecoder.decode(byteArrayOf(), 26) to AppBootstrap.deviceInfo.getOaid())
        add(StringDecoder.decode(byteArrayOf(), 232) to AppBootstrap.deviceInfo.getLsn())
        // Before AppBootstrap.started is set, this value is the empty string, so toSortedQuery
        // drops the pair from both the signed text and the output.
        add(StringDecoder.decode(byteArrayOf(), 79) to if (AppBootstrap.started) {
            Settings.Secure.getString(
                AppComponentHolder.baseAppComponent.context.contentResolver,
                StringDecoder.decode(byteArrayOf(), 3)
            )
        } else ""
        )
    }

    val KEY_COMPARATOR = KeyComparator()

    fun signParams(params: MutableList<Pair<String, String>>): String {
        // Sorting first makes the signature independent of insertion order: pairs added with keys
        // "b" then "a" are joined with "a" first.
        params.sortWith(KEY_COMPARATOR)
        val deviceInfo = AppBootstrap.deviceInfo
        // 第一次处理 - 拼接 appKey 计算签名并加入参数
        val queryStr = params.toSortedQuery()
        val builder = StringBuilder(queryStr).append(StringDecoder.decode(byteArrayOf(), 166)).append(deviceInfo.getAppKey()).toString()
        // The signature is the MD5 hex digest of the sorted query plus the app key, and it is
        // appended without re-sorting, so it is always the last entry of the final string.
        params.add(StringDecoder.decode(byteArrayOf(), 21) to builder.encodeUtf8().md5().hex())
        // 第二次处理 - 追加签名后不再排序
        val signStr = params.toSortedQuery()
        return signStr.encodeUtf8().base64()
    }

    /**
     * Skips pairs whose key or value is empty, and an empty list yields an empty string.
     */
    fun List<Pair<String, String>>.toSortedQuery(): String {
        return this.asSequence().filter { it.first.length > 0 && it.second.length > 0 }            .joinToString(ByteStringDecoder.decode(byteArrayOf(), 252)) {
                "${it.first}=${it.second}"
            }
    }

    /**
     * Places null entries after all non-null ones and compares keys with case-sensitive
     * String.compareTo. Because sortWith is stable, pairs with equal keys keep their relative
     * order.
     */
    class KeyComparator : Comparator<Pair<String, String>?> {
        override fun compare(o1: Pair<String, String>?, o2: Pair<String, String>?): Int {
            return if (o1 == null && o2 == null) 0
            else if (o1 == null) 1
            else if (o2 == null) -1
            else o1.first.compareTo(o2.first)
        }
    }

}
