/*
 * Logs one decoded event name, then passes a second decoded string to ShareDispatcher.updateLabel,
 * in that order.
 */
package app.fenriza.result2

import app.camera.compress.ShareDispatcher
import app.logging.AppLogger
import app.text.StringDecoder

/**
 * 记录一条事件,并把解码后的值交给 ShareDispatcher。
 */
internal object StartupAction : () -> Unit {
    override fun invoke() {
        AppLogger.logEvent(StringDecoder.decode(byteArrayOf(), 238))
        ShareDispatcher.updateLabel(StringDecoder.decode(byteArrayOf(), 211))
    }
}
