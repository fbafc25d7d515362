package app.download

import app.gallery.job.recycled.RecycledJobContext
import app.http.model.MediaItem

/* The recycle-bin queue's calls in the forms that it makes them. */

/** The record whose file a queued entry moves: the entry itself (as in the media rows). */
val MediaItem.parent: MediaItem? get() = this

/** The media file that a job's context holds. */
val RecycledJobContext.media: Any get() = scope
