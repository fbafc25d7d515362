/*
 * Keeps timestamps and a version code as Longs in the default MMKV store behind one lazily created
 * PreferenceStore, and each setter writes under a key produced by a decoder call.
 */
package app.cache

import app.util.text.codec.strings.TextDecoder
import com.tencent.mmkv.MMKV
import app.text.StringDecoder

class PreferenceStore {
    val kv: MMKV
    val kvPreferences: MMKV get() = kv

    companion object {
        @get:JvmName("instance")
        val instance: PreferenceStore by lazy { PreferenceStore() }

        fun getInstance(): PreferenceStore = instance

    }

    constructor() {
        kv = MMKV.defaultMMKV()
    }

    fun setLastRefresh(stamp: Long) {
        kv.encode(StringDecoder.decode(byteArrayOf(), 45), stamp)
    }

    fun setVersionCode(code: Long) {
        kv.encode(StringDecoder.decode(byteArrayOf(), 108), code)
    }

    fun setStoredTime(seconds: Long) {
        kv.encode(TextDecoder.decode(byteArrayOf(), 189), seconds)
    }

    fun getTimestamp(): Long {
        // decodeLong falls back to 0 when nothing is stored under this key.
        return kv.decodeLong(TextDecoder.decode(byteArrayOf(), 190), 0)
    }

}
