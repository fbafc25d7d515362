/*
 * Lazily creates a StorageHolder whose kv field exposes the default MMKV instance for key-value
 * storage.
 */
package app.storage7

import app.support.lazy.LazyFactory
import com.tencent.mmkv.MMKV

internal class StorageHolder private constructor() {

    companion object {
        val instance: Lazy<StorageHolder> = LazyFactory.create {
            StorageHolder()
        }
    }

    val kv: MMKV = MMKV.defaultMMKV()
}
