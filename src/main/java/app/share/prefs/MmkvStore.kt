/*
 * Wraps the default MMKV instance, created once when lazyStore is first read.
 */
package app.share.prefs

import com.tencent.mmkv.MMKV

class MmkvStore private constructor() {
    val kv: MMKV = MMKV.defaultMMKV()

    companion object {
        val lazyStore = lazy { MmkvStore() }
    }
}
