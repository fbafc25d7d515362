package app.feature.media.entity

/**
 * A cache file's media record as CacheFileScanner2 builds it (written from that caller): an id, the
 * display name (the file's path), the data column and a size; it leaves the other columns empty.
 */
data class MediaEntry(
    val _id: Long,
    val uri: Any?,
    val _display_name: String,
    val mimeType: String?,
    val _data: String,
    val size: Long,
    val title: String?,
    val duration: Long?,
    val width: Int?,
    val height: Int?,
)
