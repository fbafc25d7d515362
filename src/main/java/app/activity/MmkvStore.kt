/*
 * Keeps one lazily created wrapper around the default MMKV instance and stores a long value under
 * a fixed key.
 */
package app.activity

import app.support.lazy.LazyFactory
import com.tencent.mmkv.MMKV
import app.text.StringDecoder

class MmkvStore private constructor() {
    /**
     * The !! throws if defaultMMKV returns null.
     */
    val kv: MMKV = MMKV.defaultMMKV()!!

    fun putLong(value: Long) {
        kv.encode(StringDecoder.decode(byteArrayOf(), 33), value)
    }

    companion object {
        val instance by LazyFactory.create {
            MmkvStore()
        }
    }
}
