package app.cache.storage

import ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o

/**
 * 按固定 TAG 获取输出实例
 */
object StoreAccess {
    @JvmField
    val TAG: String = OOOO0o.oO00oOO0(byteArrayOf(), 235)

    @get:JvmName("storeOf")
    val store: TaggedLogs.TaggedLog get() = getStore()

    @JvmStatic
    fun getStore(): TaggedLogs.TaggedLog {
        return TaggedLogs.forTag(TAG)
    }

    @JvmStatic
    fun getInstance(): TaggedLogs.TaggedLog = getStore()
}
