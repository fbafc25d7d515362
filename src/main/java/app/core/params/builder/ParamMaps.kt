package app.core.params.builder

/**
 * The project's helper for parameter maps keyed by hidden pieces. A hidden piece stays undecoded:
 * its bytes are turned into text as they are and the key is not applied.
 */
object ParamMaps {

    /** A map holding [value] under the piece. */
    @JvmStatic
    fun <V> decodedMapOf(bytes: ByteArray, key: Int, value: V): HashMap<String, V> =
        hashMapOf(String(bytes, Charsets.UTF_8) to value)
}
