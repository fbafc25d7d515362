package app.download

import app.gallery.job.recycled.RecycledJobContext
import app.http.model.MediaItem as RecycledRecord
import app.media.model2.MediaItem

/* The recycle queue's calls (DownloadQueue, the media screens' removal) in the forms that they make
 * them, joined to the members that do them. */

/** The recycle bin's record of a listed file: its id, name, path (artist), type and size. */
val MediaItem.parent: RecycledRecord?
    get() = data as? RecycledRecord ?: RecycledRecord(
        id = uri?.lastPathSegment?.toLongOrNull() ?: path.hashCode().toLong(),
        title = name,
        artist = path,
        duration = duration,
        mimeType = mimeType,
        size = size,
        localPath = path,
    )

/** The record that a recycle job moves. */
val RecycledJobContext.media: Any get() = scope
