/*
 * Hands out numeric string ids from a shared counter and puts each one on an Intent as an extra;
 * it also creates a DownloadDelegate token.
 */
package app.ids

import android.content.Intent
import java.util.LinkedList
import java.util.concurrent.atomic.AtomicInteger
import ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o
import app.core.util.log.DownloadDelegate
import app.util.ByteStringDecoder

object IdGenerator {
    @JvmField
    val counter = lazy {
        // The seed falls in 0..65534 and is taken the first time counter is read, not when the
        // object loads.
        val seed = (System.currentTimeMillis() % 65535L).toInt()
        AtomicInteger(seed)
    }

    @JvmField
    val limit = 10

    @JvmField
    val seenIds = HashSet<String>(32)

    @JvmField
    val pending = LinkedList<String>()

    init {
        ByteStringDecoder.decode(byteArrayOf(), 33)
        OOOO0o.oO00oOO0(byteArrayOf(), 233)
    }

    fun createLoader(): DownloadDelegate.Token {
        return DownloadDelegate.create(
            OOOO0o.oO00oOO0(byteArrayOf(), 214)
        )
    }

    fun tagIntent(intent: Intent): String {
        // Ids rise by one per call from the seed, so a seed of 100 gives 101 on the first call.
        val id = counter.value.incrementAndGet().toString()
        intent.putExtra(ByteStringDecoder.decode(byteArrayOf(), 92), id)
        return id
    }
}
