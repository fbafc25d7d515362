package app.image.transition

import app.log.TagLogger
import app.util.text.codec.strings.TextDecoder

/** Default log tag source for transition classes. */
object DefaultTag : TagLogger() {
    private val TAG = TextDecoder.decode(byteArrayOf(), 191)

    override val tag: String
        get() = TAG
}
