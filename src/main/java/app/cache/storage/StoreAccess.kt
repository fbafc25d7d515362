package app.cache.storage

import o00OoOo0.oo0OOoOO.o0oo00Oo.OOOO0o.o0oo00Oo.oOo00oO0.oooOO0Oo
import ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o

/**
 * 按固定 TAG 获取输出实例
 */
object StoreAccess {
    @JvmField
    val TAG: String = OOOO0o.oO00oOO0(byteArrayOf(), 235)

    @get:JvmName("storeOf")
    val store: oooOO0Oo.o0oo00Oo get() = getStore()

    @JvmStatic
    fun getStore(): oooOO0Oo.o0oo00Oo {
        return oooOO0Oo.forTag(TAG)
    }

    @JvmStatic
    fun getInstance(): oooOO0Oo.o0oo00Oo = getStore()
}
