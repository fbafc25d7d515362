/*
 * Receives ad lifecycle callbacks, logs each under the instance tag with the elapsed time, and
 * forwards it as an ActionKind through dispatchOnMainThread. Most log lines append elapsedTime to
 * a decoded prefix and then add a decoded suffix, while failures interpolate the error
 * description. Failures are logged either way but dispatched only while rewarded is unset.
 */
package app.ads.callback.timeout

import app.ad.media.video.ActionKind
import ads.loader.view.DefaultNameProvider
import app.sdk.ads.api.AdManager
import app.sdk.ads.api.ReadyParam
import app.sdk.ads.api.AdError
import app.util.BuilderDecoder
import app.strings.codec.StringCodec
import app.text.StringDecoder

// Logs ad listener events under a per-instance tag and reports each one as an action.
open class TaggedEventLogger(val name: String) : AdCallback(), AdManager.Listener {
    /**
     * Computed once at construction: the decoded prefix is followed by name and a closing bracket,
     * so name "banner" ends the tag with "banner]".
     */
    val tag = "${StringDecoder.decode(byteArrayOf(), 78)}$name]"

    companion object {
        /**
         * Extension on the logger declared in the companion; it logs the elapsed time and
         * dispatches STARTED with msg, which defaults to a decoded text.
         */
        fun TaggedEventLogger.logAndDispatch(
            msg: String = StringCodec.decode(byteArrayOf(), 220)
        ) {
            val builder = StringBuilder()
                .append(StringCodec.decode(byteArrayOf(), 1)).append(elapsedTime)
            DefaultNameProvider.logInfo(
                tag,
                BuilderDecoder.appendDecoded(byteArrayOf(), 152, builder)
            )
            dispatchOnMainThread(ActionKind.STARTED, msg)
        }

        /** [logAndDispatch] as Java calls it: bit 1 of [mask] asks for the default message. */
        @JvmStatic
        fun closeWithDefaults(logger: TaggedEventLogger, msg: String?, mask: Int, marker: Any?) {
            // A null msg also takes the default path, so the caller's msg is passed only when the
            // lowest mask bit is clear and msg is present; mask 2 with "x" passes "x", mask 3 uses
            // the default.
            if (mask and 1 != 0 || msg == null) logger.logAndDispatch() else logger.logAndDispatch(msg)
        }
    }

    override fun onStarted(readyParam: ReadyParam) {
        val builder = StringBuilder()
            .append(StringDecoder.decode(byteArrayOf(), 4)).append(elapsedTime)
        DefaultNameProvider.logInfo(tag, BuilderDecoder.appendDecoded(byteArrayOf(), 38, builder))
        dispatchOnMainThread(ActionKind.STARTED)
    }

    override fun onStopped(readyParam: ReadyParam) {
        val builder = StringBuilder()
            .append(StringCodec.decode(byteArrayOf(), 216)).append(elapsedTime)
        DefaultNameProvider.logInfo(
            tag,
            BuilderDecoder.appendDecoded(byteArrayOf(), 37, builder)
        )
        dispatchOnMainThread(ActionKind.STOPPED)
    }

    override fun onFailed(readyParam: ReadyParam, error: AdError?) {
        // When error is null, the template inserts the literal text null where the description
        // would go.
        DefaultNameProvider.logInfo(
            tag,
            "${StringDecoder.decode(
                byteArrayOf(),
                167
            )}$elapsedTime${StringCodec.decode(
                byteArrayOf(),
                237
            )}${error?.description()}"
        )
        // Once rewarded is set, a later failure still reaches the log above but is not dispatched.
        if (!rewarded.get()) {
            dispatchOnMainThread(ActionKind.FAILED)
        }
    }

    override fun onPaused(readyParam: ReadyParam) {
        val builder = StringBuilder()
            .append(StringCodec.decode(byteArrayOf(), 34)).append(elapsedTime)
        DefaultNameProvider.logInfo(
            tag,
            BuilderDecoder.appendDecodedText(byteArrayOf(), 102, builder)
        )
        dispatchOnMainThread(ActionKind.PAUSED)
    }

    override fun onClicked(readyParam: ReadyParam) {
        val builder = StringBuilder()
            .append(StringDecoder.decode(byteArrayOf(), 181)).append(elapsedTime)
        DefaultNameProvider.logInfo(tag, BuilderDecoder.appendDecodedText(byteArrayOf(), 239, builder))
        dispatchOnMainThread(ActionKind.CLICKED)
    }

    override fun onTimeout() {
        val builder = StringBuilder()
            .append(StringDecoder.decode(byteArrayOf(), 146)).append(elapsedTime)
        DefaultNameProvider.logInfo(tag, BuilderDecoder.appendDecoded(byteArrayOf(), 113, builder))
        // Timeout is the only listener callback here that passes a decoded message along with its
        // action kind.
        dispatchOnMainThread(ActionKind.TIMEOUT, StringDecoder.decode(byteArrayOf(), 2))
    }

    /**
     * Same log format and rewarded check as onFailed, but the error is non-null, so its
     * description is always present.
     */
    fun reportFailure(error: AdError) {
        DefaultNameProvider.logInfo(
            tag,
            "${StringCodec.decode(
                byteArrayOf(),
                85
            )}$elapsedTime${StringCodec.decode(byteArrayOf(), 82)}${error.description()}"
        )
        if (!rewarded.get()) {
            dispatchOnMainThread(ActionKind.FAILED)
        }
    }
}
