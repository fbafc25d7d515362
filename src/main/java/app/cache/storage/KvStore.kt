package app.cache.storage

import com.tencent.mmkv.MMKV

/**
 * key-val存储器
 */
class KvStore {
    val mmkv: MMKV = MMKV.defaultMMKV()

    companion object {
        val instance: KvStore by lazy {
            KvStore()
        }

        @JvmStatic
        @JvmName("obtain")
        fun getInstance(): KvStore = instance
    }
}
