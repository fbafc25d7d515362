package app.media.model2

import android.net.Uri

/**
 * One file of a junk or media group. The scanners fill it in their order: the owning package,
 * a state, the junk [type] (1-4 in the detail list), name and mime type, a duration or date,
 * the file's [size] and [path], the source record, a selection flag, the content uri and a title.
 * The files import it from several packages (app.clean.base.model, app.clean.data.model,
 * app.cleanup.data.model, app.feature.cleaner.model, app.feature.storage.model): this is the one.
 */
data class MediaItem(
    var packageName: String? = null,
    var state: Int = 0,
    var type: Int = 0,
    var name: String = "",
    var mimeType: String = "",
    var duration: Long = 0,
    var size: Long = 0,
    var path: String = "",
    var data: Any? = null,
    var checked: Int = 0,
    var uri: Uri? = null,
    var title: String? = null,
) {
    /** The date that the document lists keep in [duration] (the media screens sort by it). */
    val dateAdded: Long get() = duration
}
