/*
 * Runs one screen session for a cache location. Attaching starts a 60-second timer and adds the
 * session to the view request queue. Navigate forwards most action events to the optional
 * callback. For the resolving action it picks the best cached entry, logs the outcome, reports a
 * RESULT event and then releases.
 */
package app.ads.cache

import ad.manager.load.ViewRequestQueue
import ads.loader.view.DefaultNameProvider
import app.ad.media.video.ActionKind
import app.media.model2.ValueConsumer
import app.schema.registry.Descriptor
import app.schema.registry.Entry
import app.screen.navigation.page.AbstractScreen
import app.ui.card.TaggedValue

class ActivityStateSession(
    context: Descriptor,
    location: Entry,
    private val callback: ValueConsumer<TaggedValue<Descriptor>>?) : AbstractScreen(context, location) {

    /**
     * The tag is a helper-produced prefix followed by the location key and a closing bracket.
     */
    private val logTag: String =
        "${o00OoOo0.OO0O0O0.oooOO0Oo.OOOO0o.OOOO0o.OOOO0o.OOOO0o(byteArrayOf(), 141)}${location.key}]"

    override fun navigate(action: ActionKind, data: String) {

        // Ordinal 4 resolves the session; ordinals 8 to 11 end it.
        if (action.ordinal != 4) {
            when (action.ordinal) {
                // Release runs before the event is forwarded.
                8, 9, 10, 11 -> super.release()

                else -> {}
            }

            action.toEvent()?.let {
                callback?.accept(TaggedValue(context, it, data))
            }
            return
        }

        var valid = true
        var errorMessage = ""
        // An existing session is kept, and the cache is only queried when none is set. A missing
        // entry marks the result invalid, with a message naming the location key.
        if (currentSession == null) {
            val entry = AdCache.instance.getBestEntry(location)
            if (entry == null) {
                errorMessage =
                    "${o00OoOo0.OO0O0O0.oooOO0Oo.OOOO0o.OOOO0o.OOOO0o.OOOO0o(byteArrayOf(), 11)}${location.key}]"
                valid = false
            } else {
                currentSession = entry
            }
        }
        val builder = StringBuilder()
        o00OoOo0.OO0O0O0.o00oo0o0.OOOO0o.OOOO0o.o0oOO(byteArrayOf(), 21, builder, valid)
        DefaultNameProvider.logInfo(
            logTag,
            o00OoOo0.OO0O0O0.o00oo0o0.OOOO0o.OOOO0o.OO0O000(byteArrayOf(), 253, builder, errorMessage))

        // RESULT is sent whether or not an entry was found, with the error message as its data.
        ActionKind.RESULT.toEvent()?.let {
            callback?.accept(TaggedValue(context, it, errorMessage))
        }
        super.release()
    }

    override fun attach() {
        super.startTimer(60000L)
        ViewRequestQueue.instance.enqueue(this)
    }

    override fun getDepth() = context.flags
    override fun getSize() = context.revision

    override fun release() {
        super.release()
    }
}
