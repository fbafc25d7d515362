/*
 * Screen that reports navigation results through a callback and registers itself with the shared
 * view request queue. attach starts the timeout from the descriptor's timestamp, issues an OPEN
 * action, enqueues the screen and then drains the queue. release undoes that registration and
 * hands the session's ready parameter to the service. setState decides whether a ROOT or HOME
 * request can be met by a session, falling back to the cache's best entry for this location.
 */
package app.screen.navigation.page

import app.ads.cache.AdCache
import app.ads.common.loader.log.log
import ad.manager.load.ViewRequestQueue
import app.ad.media.video.ActionKind
import app.ad.media.video.CacheEntry
import nat.ad.NatAdManager as AdManager
import nat.ad.NatAdService as ApiConstants
import app.log.level.LogLevel
import app.media.model2.BiConsumer
import app.schema.registry.Descriptor
import app.schema.registry.Entry
import app.util.ByteStringDecoder
import app.text.format.StringFormatter
import app.text.StringDecoder

class RouteScreen(
    override val context: Descriptor,
    override val location: Entry,
    val resultCallback: BiConsumer<ActionKind, String>
) : AbstractScreen(context, location) {

    /**
     * Log tag made of a decoded prefix, the location key and a closing bracket.
     */
    val getSeries: String = StringFormatter.finish(
        StringBuilder().append(ByteStringDecoder.decode(byteArrayOf(), 79)), location.key, ']')

    /* ----------  lifecycle hooks  ---------- */
    override fun setSession(session: CacheEntry?) {
        super.setSession(session)
        // Requires a non-null session with a non-null ready parameter; otherwise this throws
        // NullPointerException.
        session!!.readyParam!!.setState(1)
    }

    /* ----------  navigation  ---------- */
    // ROOT and HOME are answered from the current or cached session; other actions pass straight through.
    override fun setState(action: ActionKind, message: String) {
        val level = LogLevel.DEBUG
        val builder = StringBuilder()
            .append(ByteStringDecoder.decode(byteArrayOf(), 45))
            .append(action)
        level.log(getSeries,
            StringFormatter.buildDecodedWith(byteArrayOf(), 44, builder, message))
        if (action != ActionKind.ROOT && action != ActionKind.HOME) {
            resultCallback.accept(action, message)
            return
        }
        val session = currentSession
        var tag = ""
        val ready: Boolean
        if (session == null) {
            // With no current session, the best cached entry for this location is adopted through
            // the base setSession, which also cancels the timer.
            val cached = AdCache.instance.getBestEntry(location)
            if (cached == null) {
                /* cache missing */
                if (action != ActionKind.HOME) {
                    // Only a ROOT miss builds a message; a HOME miss leaves the tag empty.
                    val missing = StringBuilder()
                        .append(StringDecoder.decode(byteArrayOf(), 204)).append(location.key)
                    tag = StringFormatter.buildWithDecoded(byteArrayOf(), 90, missing)
                }
                ready = false
            } else {
                super.setSession(cached)
                cached.readyParam!!.setState(1)
                ready = true
            }
        } else {
            // An existing session counts as ready without consulting the cache.
            ready = true
        }
        val result = StringBuilder()
            .append(ByteStringDecoder.decode(byteArrayOf(), 230)).append(ready)
        level.log(getSeries,
            StringFormatter.joinDecoded(byteArrayOf(), 249, result, tag))
        // Example: HOME with no session and an empty cache gives ready=false, so the callback
        // receives BACK with an empty tag.
        if (ready) {
            resultCallback.accept(ActionKind.ROOT, tag)
        } else {
            resultCallback.accept(ActionKind.BACK, tag)
        }
    }

    /* ----------  attach  ---------- */
    override fun attach() {
        // The timer starts before the screen is queued, so onTimeout can still produce BACK while
        // the screen waits.
        startTimer(context.timestamp)
        val queue = ViewRequestQueue.instance()
        // OPEN with the default empty message is neither ROOT nor HOME, so it goes straight to the
        // callback.
        navigate(ActionKind.OPEN)
        queue.pendingQueue.items.add(this)
        queue.drain()
    }

    override fun getDepth(): Int = context.flags
    override fun getSize(): Int = context.revision

    /* ----------  cleanup  ---------- */
    override fun release() {
        super.release()
        cancelTimer()
        val queue = ViewRequestQueue.instance()
        // Reverses attach: the screen leaves the pending queue and, when a factory is returned,
        // that factory's request list.
        queue.pendingQueue.items.remove(this)
        val factory = queue.getOrCreateFactory(this)
        if (factory != null) {
            factory.requests.items.remove(this)
        }
        val session = currentSession
        if (session != null) {
            AdManager.instance()
            val readyParam = session.readyParam
            if (readyParam != null) {
                // The base release has already released the session; here its ready parameter is
                // also released through the service instance.
                ApiConstants.instance().release(readyParam)
            }
        }
    }
}
