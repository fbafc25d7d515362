package app.download.progress

import kotlinx.coroutines.delay
import com.ProgramBase.codec.strings.impl.StringDecoder
import app.bounds.LogHelper
import shared.security.text.codec.TextDecoder

internal suspend fun NetworkTestViewModel.downloadTimeout(): Unit? {
    delay(5e3.toLong())
    LogHelper.logDebug(
        StringDecoder.decode(byteArrayOf(), 251),
        TextDecoder.decode(byteArrayOf(), 136)
    )
    return sceneState?.release()
}
