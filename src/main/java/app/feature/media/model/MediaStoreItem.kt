package app.feature.media.model

/** A cache file's media-store style record (id, display name, data column) that a junk item carries. */
data class MediaStoreItem(
    val _id: Long = 0,
    val _display_name: String = "",
    val _data: String = "",
)
