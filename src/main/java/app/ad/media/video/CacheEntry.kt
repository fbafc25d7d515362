package app.ad.media.video

import app.schema.registry.Entry
import app.sdk.ads.api.ReadyParam

/**
 * One loaded ad kept for a placement: the placement's [entry], the loaded ad ([readyParam]),
 * when it was loaded and how long it may be shown. An ad that a request has taken
 * (its state is no longer 0) is locked: it is not handed out again.
 */
class CacheEntry @JvmOverloads constructor(
    @JvmField val entry: Entry,
    @JvmField val param: ReadyParam,
    @JvmField val ttlMillis: Long = DEFAULT_TTL_MILLIS,
) {
    @JvmField val loadedAt: Long = System.currentTimeMillis()

    val readyParam: ReadyParam? get() = param

    val priority: Int get() = param.priority

    val props: Props = Props()

    inner class Props {
        /** "lockStatus" is 1 while a request holds the ad. */
        fun getInt(key: String): Int = if (key == LOCK_STATUS && param.state != 0) 1 else 0

        val isExpired: Boolean get() = System.currentTimeMillis() - loadedAt > ttlMillis
    }

    fun release() {
        param.release()
    }

    override fun toString(): String = "CacheEntry(${entry.key}, $param, priority=$priority)"

    companion object {
        const val LOCK_STATUS = "lockStatus"
        /** Ad networks keep a loaded ad valid for about half an hour. */
        const val DEFAULT_TTL_MILLIS = 30 * 60 * 1000L
    }
}
