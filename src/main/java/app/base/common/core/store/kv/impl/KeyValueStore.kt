/*
 * Wraps the default MMKV instance in RxJava types, keeping beside each written key two time keys,
 * key#created and key#updated. Every write path, including putIntSync, goes through touch, and
 * getRecord rebuilds a KeyValueRecord from those keys.
 */
package app.base.common.core.store.kv.impl

import app.base.common.core.store.kv.KeyValueRecord
import com.tencent.mmkv.MMKV
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Single

/**
 * Key-value store on MMKV for counters and times; each write also keeps when the key was first and
 * last written, which [getRecord] returns.
 */
class KeyValueStore private constructor() {
    private val mmkv: MMKV = MMKV.defaultMMKV()

    /**
     * The Single and Completable results do nothing until subscribed and then run on the
     * subscriber's thread, as no scheduler is set.
     */
    fun getInt(key: String, default: Int): Single<Int> = Single.fromCallable { mmkv.decodeInt(key, default) }

    fun putInt(key: String, value: Int): Completable = Completable.fromAction { writeInt(key, value) }

    fun getLong(key: String, default: Long): Single<Long> = Single.fromCallable { mmkv.decodeLong(key, default) }

    fun putLong(key: String, value: Long): Completable = Completable.fromAction {
        mmkv.encode(key, value)
        touch(key)
    }

    /** The record of [key], or nothing when the key was never written. */
    fun getRecord(key: String): Maybe<KeyValueRecord> = Maybe.fromCallable {
        // A key with no creation time gives an empty Maybe, since fromCallable completes without a
        // value on null.
        val created = mmkv.decodeLong(key + CREATED, 0L)
        if (created == 0L) null else KeyValueRecord(key).apply {
            // The value is always read as an Int, so a record fits keys written by putInt.
            value = mmkv.decodeInt(key, 0)
            createTime = created
            updateTime = mmkv.decodeLong(key + UPDATED, 0L)
        }
    }

    private fun writeInt(key: String, value: Int) {
        mmkv.encode(key, value)
        touch(key)
    }

    private fun touch(key: String) {
        val now = System.currentTimeMillis()
        // The creation time is set once: writes at 1000 and 5000 ms leave created 1000 and updated
        // 5000.
        if (mmkv.decodeLong(key + CREATED, 0L) == 0L) mmkv.encode(key + CREATED, now)
        mmkv.encode(key + UPDATED, now)
    }

    companion object {
        private const val CREATED = "#created"
        private const val UPDATED = "#updated"
        private val store by lazy { KeyValueStore() }

        fun getInstance(): KeyValueStore = store

        fun getIntSync(key: String, default: Int): Int = store.mmkv.decodeInt(key, default)

        fun putIntSync(key: String, value: Int) = store.writeInt(key, value)
    }
}
