/*
 * Mutable state holding start and end milliseconds, an optional mutable chapter list and a loop
 * flag.
 */
package app.model.sync

data class SyncState(
    var startMillis: Long = 0L,

    var endMillis: Long = 0L,

    var segments: MutableList<Chapter>? = null,

    var loop: Boolean = false
)
