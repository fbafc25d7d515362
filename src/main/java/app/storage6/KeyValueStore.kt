/*
 * Keeps one int in the default MMKV instance. It is read and written through getInt/putInt or the
 * wallpaperGuideMode property, on one lazily created shared store from getInstance.
 */
package app.storage6

import com.tencent.mmkv.MMKV

class KeyValueStore {

    private val store: MMKV = MMKV.defaultMMKV()

    fun getInt(): Int {
        // Returns 0 when nothing has been stored under the key yet.
        return store.decodeInt(ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o.oO00oOO0(byteArrayOf(), 138), 0)
    }

    fun putInt(value: Int) {
        store.encode(ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o.oO00oOO0(byteArrayOf(), 72), value)
    }

    /** The album guide's page: the int this store keeps. */
    var wallpaperGuideMode: Int
        get() = getInt()
        set(value) = putInt(value)

    companion object {

        // Kotlin's default lazy is synchronized, so concurrent first calls still create only one
        // store.
        private val instanceHolder = lazy { KeyValueStore() }

        fun getInstance(): KeyValueStore {
            return instanceHolder.value
        }
    }
}
