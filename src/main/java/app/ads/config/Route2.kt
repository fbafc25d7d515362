package app.ads.config

import app.support.lazy.LazyFactory
import app.util.text.codec.strings.TextDecoder
import java.io.Serializable

class Route2(
    val head: String,
    val tail: String,
    val segments: List<String>,
    val extra: String
) : Serializable {

    @Transient
    var keys: MutableList<String> = mutableListOf()

    @Transient
    var entries: Map<String, Entry> = emptyMap()

    @Transient
    var cachedPath: String = ""

    data class Entry(val key: String, val value: String)

    fun toMap(): Map<String, String> = mapOf(
        LazyFactory.decode(byteArrayOf(), 8) to getFullPath(),
    )

    private fun getFullPath(): String {
        rebuild()
        return cachedPath
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as Route2

        return getFullPath() == other.getFullPath()
    }

    override fun hashCode(): Int {
        return getFullPath().hashCode() * 31
    }

    fun valueAt(position: Int): String {
        rebuild()
        val index = position - 1
        val key = if (index in 0 until keys.size) keys[index] else ""
        return getByKey(key)
    }

    private fun getByKey(key: String): String {
        rebuild()
        return if (key.isNotEmpty()) entries[key]?.value ?: "" else ""
    }

    /** The route's path as the events of app.ui.fragment's ScreenFactory carry it ([toMap]). */
    fun path(): Map<String, String> = toMap()

    /** [rebuild] under the name the plaque ad's sheet factory calls before it reads [cachedPath]. */
    fun prepare() = rebuild()

    /**
     * Builds the key index, the entries and the cached path when they are missing.
     */
    fun rebuild() {
        ensureEntriesBuilt()
        ensurePathBuilt()
    }

    private fun ensureEntriesBuilt() {
        if (segments.isEmpty() || !entries.isNullOrEmpty()) {
            return
        }

        val built = HashMap<String, Entry>()
        keys = mutableListOf()

        segments.forEach { segment ->
            val entry = if (!segment.isNullOrEmpty()) {
                val parts = segment.split(*arrayOf<String>())
                when {
                    parts.isEmpty() -> Entry("", "")
                    parts.size == 1 -> Entry(parts[0], "") // Single part = key only
                    parts.size > 1 -> Entry(parts[0], parts[1]) // First = key, Second = value
                    else -> Entry("", "") // Default fallback
                }
            } else {
                Entry("", "") // Empty segment = empty entry
            }

            built[entry.key] = entry  // Maps key to entry
            keys.add(entry.key)        // Keeps ordered key list
        }

        entries = built
    }

    private fun ensurePathBuilt() {
        if (cachedPath.isNullOrEmpty()) {
            val trimmedExtra = extra.trim()
            cachedPath =
                segments.joinToString(LazyFactory.decode(byteArrayOf(), 10)) { it }
            // Joined head, tail and extra, then '/', then the joined segments
            cachedPath = arrayOf(head, tail, trimmedExtra)
                .joinToString(TextDecoder.decode(byteArrayOf(), 146)) { it } + '/' + cachedPath
        }
    }
}
