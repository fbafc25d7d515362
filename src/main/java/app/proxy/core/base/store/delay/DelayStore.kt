package app.proxy.core.base.store.delay

import com.tencent.mmkv.MMKV

/** Day counters: a count under its key and when it was last set (ms), kept in MMKV. */
object DelayStore {

    private const val TIME = "#time"

    class Record(val count: Int, val timeMillis: Long)

    /** The record of [key], or null when it was never set. */
    fun getRecord(key: String): Record? {
        val kv = MMKV.defaultMMKV()
        val time = kv.decodeLong(key + TIME, 0L)
        return if (time == 0L) null else Record(kv.decodeInt(key, 0), time)
    }

    fun updateCount(key: String, count: Int) {
        val kv = MMKV.defaultMMKV()
        kv.encode(key, count)
        kv.encode(key + TIME, System.currentTimeMillis())
    }
}
