package app.ad.media.video

import android.view.View
import app.ad.click.listener.ViewFactory
import app.schema.registry.Entry
import app.screen.navigation.page.AbstractScreen
import java.lang.ref.SoftReference
import nat.ad.NatAdService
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

    /** The placement whose type decides how the ad is shown. */
    val renderMode: Entry get() = entry

    val logTag: String get() = "[" + entry.key + "]"

    val adParam: ReadyParam? get() = param

    /** The ad's view once made; shown again while it lives. */
    @JvmField var viewRef: SoftReference<View>? = null

    fun getType(): String = entry.type

    /** Makes the view of a self-rendered ad: the SDK's ad view, in the caller's template if one is given. */
    @Throws(Exception::class)
    fun createView(key: String, container: AdViewHost, template: ViewFactory?, parent: ViewFactory?, controller: AbstractScreen): View {
        val context = container.getContext() ?: throw Exception("no context for $key")
        return NatAdService.getInstance().createAdView(context, param)
    }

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
