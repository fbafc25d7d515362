// Stand-in for Tencent MMKV (com.tencent:mmkv). The real library is served, but its classes call
// its native library (libmmkv.so, built against Android's liblog/libc), which a JVM cannot load,
// so the app's code runs against this small in-memory store instead. Only the members the app's
// built files call are here.
package com.tencent.mmkv

import android.content.Context
import java.util.concurrent.ConcurrentHashMap

class MMKV private constructor(private val id: String) {

    private val values = ConcurrentHashMap<String, Any>()

    fun encode(key: String, value: Long): Boolean {
        values[key] = value
        return true
    }

    companion object {
        private val instances = ConcurrentHashMap<String, MMKV>()
        private var rootDir: String? = null

        /** Sets the store up for [context]; returns its root directory. */
        @JvmStatic
        fun initialize(context: Context): String {
            val dir = context.filesDir.absolutePath + "/mmkv"
            rootDir = dir
            return dir
        }

        /** The default store, or null before [initialize]. */
        @JvmStatic
        fun defaultMMKV(): MMKV? {
            if (rootDir == null) return null
            return instances.getOrPut("mmkv.default") { MMKV("mmkv.default") }
        }
    }
}
