/*
 * Mutable data holder pairing an active flag and an integer level with media items.
 */
package app.model.sync

import app.media.model2.MediaItem

data class Bucket(
    var active: Boolean,

    var level: Int,

    var items: List<MediaItem>
)
