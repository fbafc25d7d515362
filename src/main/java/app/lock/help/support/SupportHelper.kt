package app.lock.help.support

import app.text.StringDecoder

/** The TA trigger's type name (hidden). */
object SupportHelper {
    fun getType(): String = StringDecoder.decode(byteArrayOf(), 64)
}
