package app.cache.storage

import com.tencent.mmkv.MMKV

/**
 * key-val存储器
 */
class KvStore {
    val mmkv: MMKV = MMKV.defaultMMKV()

    /** [mmkv] under the name some callers use. */
    val storage: MMKV get() = mmkv

    companion object {
        val instance: KvStore by lazy {
            KvStore()
        }

        @JvmStatic
        @JvmName("obtain")
        fun getInstance(): KvStore = instance
    }
}
