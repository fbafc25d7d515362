package app.cache2

import app.log.TagLogger
import strings.codec.runtime.keyed.StringDecoder

object PrefsNameHolder : TagLogger() {
    var prefsName: String = StringDecoder.decode(byteArrayOf(), 133)

    override fun getTag(): String = prefsName
}
