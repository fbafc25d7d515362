/*
 * Holds an insertion-ordered table of preset string pairs and exposes its keys as a list in that
 * order. Lookups go to a separate mutable map, which falls back to one default string.
 */
package app.ads.config

import app.text.StringDecoder
import app.util.text.codec.strings.TextDecoder

abstract class ConfigMap {
    val orderedMap: LinkedHashMap<String, String> = linkedMapOf(
        StringDecoder.decode(byteArrayOf(), 6) to TextDecoder.decode(byteArrayOf(), 51),
        TextDecoder.decode(byteArrayOf(), 87) to TextDecoder.decode(byteArrayOf(), 85),
        TextDecoder.decode(byteArrayOf(), 170) to TextDecoder.decode(byteArrayOf(), 202),
        TextDecoder.decode(byteArrayOf(), 66) to TextDecoder.decode(byteArrayOf(), 100),
    )
    val values = HashMap<String, String>()
    /**
     * Copied once at construction, so later changes to orderedMap do not show up in this list.
     */
    val keys: List<String> = orderedMap.keys.toList()

    /**
     * A key that is absent and a key mapped to an empty string both yield the default.
     */
    fun lookup(key: String): String = values[key]?.takeIf { it.isNotEmpty() } ?: TextDecoder.decode(byteArrayOf(), 110)
}
