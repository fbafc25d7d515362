/*
 * Holds a play state and a transition state for the whole process and reports them as tracker
 * events. The fields are set through setPlayState or by writing them directly. reportTransition
 * reads both fields and chooses events by the ordinals of their enums. observeState logs the
 * current transition state's label and hands that state to a callback.
 */
package app.animation.overlay

import app.core.util.log.DownloadDelegate
import app.logging.AppLogger
import app.util.ByteStringDecoder
import app.uri.dispatch.Tracker
import shared.text.codec.keyed.KeyedStringDecoder

object TransitionStateHolder {

    @JvmField
    var playState: FragmentBinding = FragmentBinding.IDLE

    /**
     * Starts at NONE; reportTransition and observeState read it only when they are called.
     */
    @JvmField
    var transitionState: FragmentResultBinding = FragmentResultBinding.NONE

    fun setPlayState(state: FragmentBinding) {
        playState = state
    }

    /**
     * Play ordinals 1 and 2 each log a base event, then a further one for transition ordinals 1,
     * 6, 8 and 9, with 7 added only under play ordinal 1. Ordinal 3 logs only for transition
     * ordinal 9, and any other ordinal logs nothing. Because matching is by ordinal, reordering
     * either enum's constants changes which events fire.
     */
    fun reportTransition() {
        when (playState.ordinal) {
            1 -> {
                // The tracker is fetched only in branches that log, so ordinals that match no
                // branch never reach AppLogger.
                val tracker: Tracker = AppLogger.getInstance()
                tracker.logEvent(ByteStringDecoder.decode(byteArrayOf(), 167))
                when (transitionState.ordinal) {
                    1 -> tracker.logEvent(ByteStringDecoder.decode(byteArrayOf(), 185))
                    6 -> tracker.logEvent(KeyedStringDecoder.decode(byteArrayOf(), 12))
                    7 -> tracker.logEvent(ByteStringDecoder.decode(byteArrayOf(), 174))
                    8 -> tracker.logEvent(KeyedStringDecoder.decode(byteArrayOf(), 201))
                    9 -> {
                        // Each byte is XOR-chained to the one before it
                        val bytes = byteArrayOf()
                        // Walking from the last byte down combines each byte with a predecessor
                        // that has not yet been changed; the first byte is then combined with a
                        // fixed key.
                        for (i in bytes.size - 1 downTo 1) {
                            bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
                        }
                        bytes[0] = (bytes[0].toInt() xor 86).toByte()
                        tracker.logEvent(String(bytes, Charsets.UTF_8))
                    }
                    else -> {}
                }
            }

            2 -> {
                val tracker: Tracker = AppLogger.getInstance()
                tracker.logEvent(ByteStringDecoder.decode(byteArrayOf(), 83))
                when (transitionState.ordinal) {
                    1 -> tracker.logEvent(ByteStringDecoder.decode(byteArrayOf(), 38))
                    6 -> tracker.logEvent(KeyedStringDecoder.decode(byteArrayOf(), 145))
                    8 -> tracker.logEvent(ByteStringDecoder.decode(byteArrayOf(), 235))
                    9 -> {
                        // Each byte is XOR-chained to the one before it
                        val bytes = byteArrayOf()
                        for (i in bytes.size - 1 downTo 1) {
                            bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
                        }
                        bytes[0] = (bytes[0].toInt() xor 9).toByte()
                        tracker.logEvent(String(bytes, Charsets.UTF_8))
                    }
                    else -> {}
                }
            }

            3 -> if (transitionState.ordinal == 9) {
                val tracker: Tracker = AppLogger.getInstance()
                // Each byte is XOR-chained to the one before it
                val bytes = byteArrayOf()
                for (i in bytes.size - 1 downTo 1) {
                    bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
                }
                bytes[0] = (bytes[0].toInt() xor 239).toByte()
                tracker.logEvent(String(bytes, Charsets.UTF_8))
            }
        }
    }

    /**
     * Logs the label under a logger tagged with this object's simple class name, then calls the
     * observer once, synchronously, with the current value; later changes are not delivered.
     */
    fun observeState(observer: (FragmentResultBinding) -> Unit) {
        val logger = DownloadDelegate.forTag(TransitionStateHolder::class.java.simpleName)
        logger.log(KeyedStringDecoder.decode(byteArrayOf(), 208) + transitionState.label)
        observer(transitionState)
    }

    /** [playState]'s values under the names the wheel's award dialog compares it with. */
    object PlayState {
        /**
         * These are the same FragmentBinding constants, not new values: storing OpenEventReport in
         * playState stores FragmentBinding.OPENED.
         */
        @JvmField val NONE = FragmentBinding.IDLE
        @JvmField val OpenEventReport = FragmentBinding.OPENED
        @JvmField val CloseEventReport = FragmentBinding.CLOSED
    }
}
