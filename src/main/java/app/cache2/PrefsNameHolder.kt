package app.cache2

import app.log.TagLogger
import app.text.StringDecoder

object PrefsNameHolder : TagLogger() {
    var prefsName: String = StringDecoder.decode(byteArrayOf(), 133)

    override val tag: String
        get() = prefsName

    /** The object under the name AdSdkManager reads it by. */
    val instance: PrefsNameHolder get() = this
}
