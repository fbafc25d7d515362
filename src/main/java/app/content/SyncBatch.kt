/*
 * Describes a named, timestamped batch of ConfigBinding items with mutable enabled and visible
 * flags.
 */
package app.content

data class SyncBatch(
    val name: String,
    val timestamp: Long,
    var enabled: Boolean,
    var visible: Boolean,
    var items: List<ConfigBinding>? = null
)
