/*
 * Mutable chapter record whose defaults are flagged, an empty title, zero duration and null notes.
 */
package app.model.sync

import app.media.model2.MediaItem

data class Chapter(
    var flagged: Boolean = true,

    var title: String = "",

    var durationMillis: Long = 0L,

    var notes: List<MediaItem>? = null
)
