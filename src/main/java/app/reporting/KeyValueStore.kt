/*
 * Provides one lazily built KeyValueStore wrapping MMKV's default instance; getInstance and
 * instance return that same object.
 */
package app.reporting

import com.tencent.mmkv.MMKV
import kotlin.lazy as lazyFactory

class KeyValueStore private constructor() {
    val mmkv: MMKV = MMKV.defaultMMKV()

    companion object {
        // Kotlin's lazy is synchronized by default, so concurrent first calls build only one
        // store.
        private val lazyInstance = lazyFactory { KeyValueStore() }
        fun getInstance(): KeyValueStore {
            return lazyInstance.value
        }

        fun instance(): KeyValueStore = getInstance()
    }
}
