/*
 * Waits five seconds, logs a debug message, then releases the scene state, returning null when
 * there is none.
 */
package app.download.progress

import kotlinx.coroutines.delay
import app.text.StringDecoder
import app.bounds.LogHelper
import app.util.text.codec.strings.TextDecoder

internal suspend fun NetworkTestViewModel.downloadTimeout(): Unit? {
    delay(5e3.toLong())
    LogHelper.logDebug(
        StringDecoder.decode(byteArrayOf(), 251),
        TextDecoder.decode(byteArrayOf(), 136)
    )
    return sceneState?.release()
}
