/*
 * Base screen that ties a cache entry, held as the session, to a descriptor and turns a timeout
 * into a BACK navigation. setSession cancels the running timer and copies the entry's ready
 * parameter name and label into the descriptor, then copies the descriptor's attributes onto that
 * parameter. navigate and onTimeout both end in setState, which RouteScreen overrides. release
 * sets the released flag, stops the timer and releases the held session.
 */
package app.screen.navigation.page

import app.ad.media.video.ActionKind
import app.ad.media.video.CacheEntry
import app.ads.callback.timeout.TaggedEventLogger
import app.config.StateTransitions
import app.ads.common.loader.log.log
import app.log.level.LogLevel
import app.schema.registry.Descriptor
import app.schema.registry.Entry
import app.util.ByteStringDecoder
import app.text.format.StringFormatter
import app.text.StringDecoder

abstract class AbstractScreen(
    open val context: Descriptor,
    open val location: Entry
) : TaggedEventLogger(location.key), ScreenListener {

    var currentSession: CacheEntry? = null

    /**
     * Set to true by release and never reset here.
     */
    @JvmField val released = java.util.concurrent.atomic.AtomicBoolean(false)

    override fun setSession(session: CacheEntry?) {
        LogLevel.DEBUG.log(StringDecoder.decode(byteArrayOf(), 191),
            StringDecoder.decode(byteArrayOf(), 157) + session?.priority)
        this.currentSession = session
        if (session != null) {
            // A session has arrived, so the pending timeout must not fire and navigate back.
            cancelTimer()
            val readyParam = session.readyParam
            val descriptor = context
            if (readyParam != null) {
                // State and label flow from the parameter into the descriptor; attributes flow the
                // other way, from descriptor to parameter.
                descriptor.state = StateTransitions.fromName(readyParam.name())
                descriptor.label = readyParam.label()
                val attributes = descriptor.attributes
                if (attributes != null) {
                    for ((key, value) in attributes) {
                        readyParam.putAttribute(key, value)
                    }
                }
            }
        }
    }

    override fun navigate(action: ActionKind, message: String) {
        setState(action, message)
    }

    override fun resolveLocation(): Entry = location

    override fun onTimeout() {
        super.onTimeout()
        val message = ByteStringDecoder.decode(byteArrayOf(), 143)
        val builder = StringBuilder()
            .append(StringDecoder.decode(byteArrayOf(), 214)).append(elapsedTime)
        LogLevel.DEBUG.log(tag, StringFormatter.buildDecoded(byteArrayOf(), 215, builder))
        // A timeout always ends in a BACK action, which RouteScreen passes unchanged to its
        // callback.
        setState(ActionKind.BACK, message)
    }

    open fun release() {
        released.set(true)
        cancelTimer()
        currentSession?.release()
    }

    companion object {
        // Decodes once when the class is loaded.
        init {
            StringDecoder.decode(byteArrayOf(), 180)
        }
    }
}
