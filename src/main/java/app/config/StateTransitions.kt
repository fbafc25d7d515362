/*
 * Routes media playback events to a ready slot, maps a state name to a StateKind, and asks the
 * handler obtained from RequestBuilder whether it accepts a schema entry. dispatchState logs each
 * event before acting on it. It forwards errors and plays to the slot's own handlers and changes
 * the state on a load itself. fromName lowercases the name and compares it with the decoded keys
 * in the listed order, so the first matching key decides the result.
 */
package app.config

import java.util.Locale

import ads.loader.view.RequestBuilder
import app.ad.media.video.ActionKind
import ads.loader.view.DefaultNameProvider
import app.schema.registry.Entry
import app.schema.registry.StateKind
import app.sdk.ads.api.ReadyParam
import app.text.StringDecoder
import app.util.ByteStringDecoder

object StateTransitions {

    /**
     * Runs once, on the first access to the object and before any of its methods runs; the decoded
     * result is discarded.
     */
    init {
        ByteStringDecoder.decode(byteArrayOf(), 77)
    }

    @JvmStatic
    fun dispatchState(slot: ReadyParam, event: ActionKind) {
        DefaultNameProvider.logInfo(StringDecoder.decode(byteArrayOf(), 173), StringDecoder.decode(byteArrayOf(), 116) + event)
        when (event) {
            ActionKind.MEDIA_ERROR -> slot.handleMediaError()
            ActionKind.MEDIA_LOAD -> {
                // A load moves the slot to state 6 only from state 3 or 5; from any other state,
                // such as 4, the slot keeps its state.
                if (slot.state == 3 || slot.state == 5) slot.changeState(6)
            }

            ActionKind.MEDIA_PLAY -> slot.handleMediaPlay()
            else -> {} // 忽略不影响内部状态的事件
        }
    }

    @JvmStatic
    fun fromName(raw: String?): StateKind {
        // Locale.ROOT keeps the lowercased name the same under any default locale, so matching
        // does not change with the device language.
        return when (raw?.lowercase(Locale.ROOT)) {
            ByteStringDecoder.decode(byteArrayOf(), 161) -> StateKind.IDLE
            ByteStringDecoder.decode(byteArrayOf(), 157) -> StateKind.PREPARING
            StringDecoder.decode(byteArrayOf(), 194) -> StateKind.READY
            StringDecoder.decode(byteArrayOf(), 154) -> StateKind.STARTED
            StringDecoder.decode(byteArrayOf(), 5) -> StateKind.PAUSED
            StringDecoder.decode(byteArrayOf(), 24) -> StateKind.PLAYBACK
            ByteStringDecoder.decode(byteArrayOf(), 130) -> StateKind.PLAYBACK_STARTED
            StringDecoder.decode(byteArrayOf(), 111) -> StateKind.STOPPED
            ByteStringDecoder.decode(byteArrayOf(), 5) -> StateKind.COMPLETED
            StringDecoder.decode(byteArrayOf(), 140) -> StateKind.PLAYBACK_COMPLETED
            StringDecoder.decode(byteArrayOf(), 129) -> StateKind.PREPARED
            ByteStringDecoder.decode(byteArrayOf(), 65) -> StateKind.ERROR
            ByteStringDecoder.decode(byteArrayOf(), 5) -> StateKind.EXTRA
            else -> StateKind.UNKNOWN
        }
    }

    @JvmStatic
    fun tryHandle(entry: Entry): Boolean {
        // 取当前处理器；没有处理器时返回 false
        val handler = RequestBuilder.getInstance().pollItem()
        return handler?.hasType(entry) ?: false
    }
}
