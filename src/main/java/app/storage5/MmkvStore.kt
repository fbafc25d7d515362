/*
 * Lazy singleton whose only field is MMKV's default instance, opened on first use of instance.
 */
package app.storage5

import com.tencent.mmkv.MMKV
import app.support.lazy.LazyFactory

class MmkvStore private constructor() {
    val mmkv: MMKV = MMKV.defaultMMKV()

    companion object {
        private val instanceLazy = LazyFactory.create { MmkvStore() }
        val instance by instanceLazy
    }
}
