/*
 * A ResultCallback of String and Int used for launch callbacks. Reading begin runs begin(), which
 * loads Holder so that its four decodes run first, then performs four more decodes and returns
 * true.
 */
package app.launch.intent2

import app.strings.codec.StringCodec
import common.callback.api.base.ResultCallback
import app.strings.StringTable

interface LaunchCallback : ResultCallback<String, Int> {

    object Holder {
        init {
            StringCodec.decode(byteArrayOf(), 169)
            StringCodec.decode(byteArrayOf(), 61)
            StringCodec.decode(byteArrayOf(), 164)
            StringCodec.decode(byteArrayOf(), 34)
        }
    }

    companion object {
        @JvmField
        val begin: Boolean = begin()

        @JvmStatic
        fun begin(): Boolean {
            // Touches Holder so its initializer runs first.
            val holder: Holder = Holder
            // The decoded values are discarded; only the decoding calls take effect.
            StringTable.decode(byteArrayOf(), 73)
            StringCodec.decode(byteArrayOf(), 160)
            StringTable.decode(byteArrayOf(), 45)
            StringCodec.decode(byteArrayOf(), 245)
            return true
        }
    }
}
