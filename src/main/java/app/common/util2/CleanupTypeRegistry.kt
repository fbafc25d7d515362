/*
 * Maps a type code to a name, with a fallback for codes other than 2 and 4. register adds that
 * name to a parameter map and passes the map to SpanHelper.report with AppLogger.
 */
package app.common.util2

import app.logging.AppLogger
import app.util.text.span.SpanHelper
import app.util.ByteStringDecoder
import app.text.StringDecoder

object CleanupTypeRegistry {

    fun typeName(type: Int): String = when (type) {
        2 -> StringDecoder.decode(byteArrayOf(), 12)
        4 -> StringDecoder.decode(byteArrayOf(), 139)
        else -> ByteStringDecoder.decode(byteArrayOf(), 160)
    }

    fun register(type: Int) {
        val value = typeName(type)
        val map = SpanHelper.newParams(byteArrayOf(), 237, value)
        map.put(ByteStringDecoder.decode(byteArrayOf(), 64), value)
        SpanHelper.report(byteArrayOf(), 232, AppLogger, map)
    }
}
